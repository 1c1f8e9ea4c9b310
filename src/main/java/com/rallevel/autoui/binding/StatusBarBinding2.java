/*
 * Gives typed access to a status bar layout: five icons, a time text view and two containers under
 * a LinearLayout root. inflate builds the tree and passes it to bind, which resolves nine children
 * in order and throws a NullPointerException naming the first one that is missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin2.view.SkinImageView;
import com.torlarex.libs.duduSkin2.view.SkinTextView;

public final class StatusBarBinding2 implements ViewBinding {
  /**
   * bind casts the root to LinearLayout; a different root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each typed lookup is an unchecked generic cast, so a view with the right id but a different
   * class fails with ClassCastException at that assignment in bind.
   */
  @NonNull
  public final SkinImageView noNetIcon;

  @NonNull
  public final SkinImageView soundIcon;

  @NonNull
  public final SkinImageView signalIcon;

  @NonNull
  public final SkinImageView signalTypeIcon;

  @NonNull
  public final SkinImageView wifiIcon;

  @NonNull
  public final SkinTextView timeText;

  /**
   * Holds the FrameLayout found under the name "vSj".
   */
  @NonNull
  public final FrameLayout signalContainer;

  /**
   * Holds the LinearLayout found under the name "vState".
   */
  @NonNull
  public final LinearLayout stateContainer;

  /**
   * Private, so instances exist only after bind has found all nine views.
   */
  private StatusBarBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout baseLayout,
      @NonNull SkinImageView noNetIcon, @NonNull SkinImageView soundIcon,
      @NonNull SkinImageView signalIcon, @NonNull SkinImageView signalTypeIcon,
      @NonNull SkinImageView wifiIcon, @NonNull SkinTextView timeText,
      @NonNull FrameLayout signalContainer, @NonNull LinearLayout stateContainer) {
    this.rootView = rootView;
    this.noNetIcon = noNetIcon;
    this.soundIcon = soundIcon;
    this.signalIcon = signalIcon;
    this.signalTypeIcon = signalTypeIcon;
    this.wifiIcon = wifiIcon;
    this.timeText = timeText;
    this.signalContainer = signalContainer;
    this.stateContainer = stateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBarBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusBarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching; attachToParent true adds it afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(2131493999, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBarBinding2 bind(@NonNull View rootView) {
    // Each lookup records its view name so the first missing view can be reported.
    String missingId;
    // A null lookup breaks to the throw with missingId set to that view's name. For example, if
    // the first five views resolve but "ivWifi" does not, the message ends in "ivWifi" and the
    // three later lookups are skipped.
    missingId: {
      missingId = "flBase";
      LinearLayout baseLayout = rootView.findViewById(2131296682);
      if (baseLayout == null) {
        break missingId;
      }

      missingId = "ivNoNet";
      SkinImageView noNetIcon = rootView.findViewById(2131296972);
      if (noNetIcon == null) {
        break missingId;
      }

      missingId = "ivShengyin";
      SkinImageView soundIcon = rootView.findViewById(2131297006);
      if (soundIcon == null) {
        break missingId;
      }

      missingId = "ivSj";
      SkinImageView signalIcon = rootView.findViewById(2131297008);
      if (signalIcon == null) {
        break missingId;
      }

      missingId = "ivSjType";
      SkinImageView signalTypeIcon = rootView.findViewById(2131297009);
      if (signalTypeIcon == null) {
        break missingId;
      }

      missingId = "ivWifi";
      SkinImageView wifiIcon = rootView.findViewById(2131297043);
      if (wifiIcon == null) {
        break missingId;
      }

      missingId = "tvTime";
      SkinTextView timeText = rootView.findViewById(2131298617);
      if (timeText == null) {
        break missingId;
      }

      // The two containers are looked up after the icons and time text, so those are reported
      // first when several are absent.
      missingId = "vSj";
      FrameLayout signalContainer = rootView.findViewById(2131299031);
      if (signalContainer == null) {
        break missingId;
      }

      missingId = "vState";
      LinearLayout stateContainer = rootView.findViewById(2131299040);
      if (stateContainer == null) {
        break missingId;
      }

      return new StatusBarBinding2((LinearLayout) rootView, baseLayout, noNetIcon, soundIcon,
          signalIcon, signalTypeIcon, wifiIcon, timeText, signalContainer, stateContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
