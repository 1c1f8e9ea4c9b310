/*
 * Gives typed access to six NSetItemView rows in a layout whose root is a ScrollView. Field,
 * parameter and id names match one for one, so the name in a missing-view error is also the id to
 * search for. inflate builds the tree and passes it to bind, which checks the rows in field order
 * before constructing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.xlsyn.light.R;

public final class RadarSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to ScrollView.
   */
  private final ScrollView rootView;

  public final NSetItemView setFkConsole360;

  public final NSetItemView setRadarMaxDis;

  public final NSetItemView setRadarPopupUseDebug;

  public final NSetItemView setUseRadarSpeak;

  public final NSetItemView setUseReverseRadarConfig;

  public final NSetItemView setUseReverseRadarDis;

  /**
   * Private; bind passes six views that have each passed a null check.
   */
  private RadarSettingsBinding(ScrollView rootView, NSetItemView setFkConsole360,
      NSetItemView setRadarMaxDis, NSetItemView setRadarPopupUseDebug,
      NSetItemView setUseRadarSpeak, NSetItemView setUseReverseRadarConfig,
      NSetItemView setUseReverseRadarDis) {
    this.rootView = rootView;
    this.setFkConsole360 = setFkConsole360;
    this.setRadarMaxDis = setRadarMaxDis;
    this.setRadarPopupUseDebug = setRadarPopupUseDebug;
    this.setUseRadarSpeak = setUseRadarSpeak;
    this.setUseReverseRadarConfig = setUseReverseRadarConfig;
    this.setUseReverseRadarDis = setUseReverseRadarDis;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static RadarSettingsBinding inflate(LayoutInflater inflater) {
    // Detached inflation; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  public static RadarSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that it returns the new root for bind rather than the
    // parent.
    View root = inflater.inflate(2131493906, parent, false);
    // Requires a non-null parent when the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RadarSettingsBinding bind(View rootView) {
    // The first required child view that is not found is reported by name.
    int id;
    String missingId;
    missingId: {
      // A miss stores the name in missingId and breaks the labeled block, so the later rows are
      // not looked up.
      id = R.id.setFkConsole360;
      NSetItemView setFkConsole360 = rootView.findViewById(id);
      if (setFkConsole360 == null) {
        missingId = "setFkConsole360";
        break missingId;
      }

      id = R.id.setRadarMaxDis;
      NSetItemView setRadarMaxDis = rootView.findViewById(id);
      if (setRadarMaxDis == null) {
        missingId = "setRadarMaxDis";
        break missingId;
      }

      id = R.id.setRadarPopupUseDebug;
      NSetItemView setRadarPopupUseDebug = rootView.findViewById(id);
      if (setRadarPopupUseDebug == null) {
        missingId = "setRadarPopupUseDebug";
        break missingId;
      }

      id = R.id.setUseRadarSpeak;
      NSetItemView setUseRadarSpeak = rootView.findViewById(id);
      if (setUseRadarSpeak == null) {
        missingId = "setUseRadarSpeak";
        break missingId;
      }

      id = R.id.setUseReverseRadarConfig;
      NSetItemView setUseReverseRadarConfig = rootView.findViewById(id);
      if (setUseReverseRadarConfig == null) {
        missingId = "setUseReverseRadarConfig";
        break missingId;
      }

      id = R.id.setUseReverseRadarDis;
      NSetItemView setUseReverseRadarDis = rootView.findViewById(id);
      if (setUseReverseRadarDis == null) {
        missingId = "setUseReverseRadarDis";
        break missingId;
      }

      // Reached only if all six rows were found; a root of another class fails this cast.
      return new RadarSettingsBinding((ScrollView) rootView, setFkConsole360, setRadarMaxDis,
          setRadarPopupUseDebug, setUseRadarSpeak, setUseReverseRadarConfig, setUseReverseRadarDis);
    }
    // missingId is always set here; a layout without setUseRadarSpeak, for example, gives Missing
    // required view with ID: setUseRadarSpeak.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
