/*
 * Gives typed access to a settings screen layout: a header text view, nine NSetItemView rows and
 * two LinearLayout groups inside a ScrollView root. inflate builds the tree and passes it to bind,
 * which resolves twelve children by id in a fixed order and throws a NullPointerException naming
 * the first absent one. Field names differ from the lookup names, so the constructor's assignments
 * are the map from a field back to the view it holds.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class NSetTtsBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView; any other root type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the view found under the name "lsReverseOther".
   */
  @NonNull
  public final DnSkinTextView reverseWarnHeader;

  @NonNull
  public final NSetItemView closeWarnTemporaryItem;

  @NonNull
  public final NSetItemView audioStreamItem;

  @NonNull
  public final NSetItemView ttsEngineItem;

  @NonNull
  public final NSetItemView speechRateItem;

  @NonNull
  public final NSetItemView ttsStatusItem;

  @NonNull
  public final NSetItemView ttsTestItem;

  @NonNull
  public final NSetItemView ttsVolumeItem;

  @NonNull
  public final NSetItemView redBorderItem;

  @NonNull
  public final NSetItemView reverseWarnDelayItem;

  /**
   * Holds the LinearLayout found under the name "vTtsSet".
   */
  @NonNull
  public final LinearLayout engineSettingsLayout;

  @NonNull
  public final LinearLayout speechRateLayout;

  /**
   * Parameters arrive in lookup order and keep the layout-side names; each is stored in the field
   * assigned at the same position below.
   */
  private NSetTtsBinding(@NonNull ScrollView rootView,
      @NonNull DnSkinTextView reverseOtherLabel,
      @NonNull NSetItemView closeTemporarySetting, @NonNull NSetItemView ttsAudioStreamSetting,
      @NonNull NSetItemView ttsPluginSetting, @NonNull NSetItemView ttsSpeedSetting,
      @NonNull NSetItemView ttsStateSetting, @NonNull NSetItemView ttsTestSetting,
      @NonNull NSetItemView ttsVolumeSetting, @NonNull NSetItemView warnRedBorderSetting,
      @NonNull NSetItemView warnReverseDelaySetting, @NonNull LinearLayout ttsSettingsContainer,
      @NonNull LinearLayout ttsVolumeContainer) {
    this.rootView = rootView;
    this.reverseWarnHeader = reverseOtherLabel;
    this.closeWarnTemporaryItem = closeTemporarySetting;
    this.audioStreamItem = ttsAudioStreamSetting;
    // For example, the row found as "setTtsPlugin" ends up in ttsEngineItem.
    this.ttsEngineItem = ttsPluginSetting;
    this.speechRateItem = ttsSpeedSetting;
    this.ttsStatusItem = ttsStateSetting;
    this.ttsTestItem = ttsTestSetting;
    this.ttsVolumeItem = ttsVolumeSetting;
    this.redBorderItem = warnRedBorderSetting;
    this.reverseWarnDelayItem = warnReverseDelaySetting;
    this.engineSettingsLayout = ttsSettingsContainer;
    this.speechRateLayout = ttsVolumeContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NSetTtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NSetTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching; when attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(2131493965, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NSetTtsBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the first missing view can be reported.
    String missingId;
    // A null lookup breaks to the throw with missingId set to its name. If the first six views are
    // found and the row named "setTtsTest" is not, the message ends in that name and the five
    // lookups after it never run.
    missingId: {
      missingId = "lsReverseOther";
      DnSkinTextView reverseOtherLabel = rootView.findViewById(2131297193);
      if (reverseOtherLabel == null) {
        break missingId;
      }

      missingId = "setCloseTemporary";
      NSetItemView closeTemporarySetting = rootView.findViewById(2131297623);
      if (closeTemporarySetting == null) {
        break missingId;
      }

      missingId = "setTtsAudioStream";
      NSetItemView ttsAudioStreamSetting = rootView.findViewById(2131297955);
      if (ttsAudioStreamSetting == null) {
        break missingId;
      }

      missingId = "setTtsPlugin";
      NSetItemView ttsPluginSetting = rootView.findViewById(2131297956);
      if (ttsPluginSetting == null) {
        break missingId;
      }

      missingId = "setTtsSpeed";
      NSetItemView ttsSpeedSetting = rootView.findViewById(2131297958);
      if (ttsSpeedSetting == null) {
        break missingId;
      }

      missingId = "setTtsState";
      NSetItemView ttsStateSetting = rootView.findViewById(2131297961);
      if (ttsStateSetting == null) {
        break missingId;
      }

      missingId = "setTtsTest";
      NSetItemView ttsTestSetting = rootView.findViewById(2131297962);
      if (ttsTestSetting == null) {
        break missingId;
      }

      missingId = "setTtsVolume";
      NSetItemView ttsVolumeSetting = rootView.findViewById(2131297963);
      if (ttsVolumeSetting == null) {
        break missingId;
      }

      missingId = "setWarnRedBorder";
      NSetItemView warnRedBorderSetting = rootView.findViewById(2131298003);
      if (warnRedBorderSetting == null) {
        break missingId;
      }

      missingId = "setWarnReverseDelay";
      NSetItemView warnReverseDelaySetting = rootView.findViewById(2131298004);
      if (warnReverseDelaySetting == null) {
        break missingId;
      }

      // The two LinearLayout groups are looked up last, so a missing row is always reported before
      // a missing group.
      missingId = "vTtsSet";
      LinearLayout ttsSettingsContainer = rootView.findViewById(2131299086);
      if (ttsSettingsContainer == null) {
        break missingId;
      }

      missingId = "vTtsVolume";
      LinearLayout ttsVolumeContainer = rootView.findViewById(2131299089);
      if (ttsVolumeContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast relies on the root being
      // a ScrollView.
      return new NSetTtsBinding((ScrollView) rootView, reverseOtherLabel, closeTemporarySetting,
          ttsAudioStreamSetting, ttsPluginSetting, ttsSpeedSetting, ttsStateSetting, ttsTestSetting,
          ttsVolumeSetting, warnRedBorderSetting, warnReverseDelaySetting, ttsSettingsContainer,
          ttsVolumeContainer);
    }
    // The message is the fixed prefix followed by the recorded name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
