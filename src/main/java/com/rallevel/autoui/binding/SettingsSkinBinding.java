/*
 * Binds a ScrollViewEx2-rooted settings layout to nine public fields of NSetButton2View,
 * NSetCheck2View, NSetNumView and NSetSingleSelectView types. inflate creates the tree from a
 * fixed layout resource, adds it to a parent when asked, and hands the root to bind. bind looks up
 * ids one by one in a fixed order and returns a binding only if every lookup finds a view,
 * throwing on the first miss. The constructor is private, so instances come only from bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetSingleSelectView;
import com.xlsyn.light.R;

public final class SettingsSkinBinding implements ViewBinding {
  /**
   * Private; returned by getRoot typed as ScrollViewEx2.
   */
  @NonNull
  private final ScrollViewEx2 rootView;

  @NonNull
  public final NSetButton2View setOther;

  @NonNull
  public final NSetButton2View setSetStatebar;

  @NonNull
  public final NSetCheck2View setShowJiange;

  @NonNull
  public final NSetButton2View setSkinDefault;

  @NonNull
  public final NSetButton2View setSkinDrak;

  @NonNull
  public final NSetNumView setStatebarAlpha;

  @NonNull
  public final NSetButton2View setStatebarScale;

  @NonNull
  public final NSetSingleSelectView setStatebarShowType;

  @NonNull
  public final NSetCheck2View setUseStatebar;

  private SettingsSkinBinding(@NonNull ScrollViewEx2 rootView,
      @NonNull NSetButton2View setOther, @NonNull NSetButton2View setSetStatebar,
      @NonNull NSetCheck2View setShowJiange, @NonNull NSetButton2View setSkinDefault,
      @NonNull NSetButton2View setSkinDrak, @NonNull NSetNumView setStatebarAlpha,
      @NonNull NSetButton2View setStatebarScale,
      @NonNull NSetSingleSelectView setStatebarShowType, @NonNull NSetCheck2View setUseStatebar,
      @NonNull LinearLayout vCustom) {
    this.rootView = rootView;
    this.setOther = setOther;
    this.setSetStatebar = setSetStatebar;
    this.setShowJiange = setShowJiange;
    this.setSkinDefault = setSkinDefault;
    this.setSkinDrak = setSkinDrak;
    this.setStatebarAlpha = setStatebarAlpha;
    this.setStatebarScale = setStatebarScale;
    this.setStatebarShowType = setStatebarShowType;
    this.setUseStatebar = setUseStatebar;
  }

  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // that bind casts. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(2131493868, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSkinBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // Every missed lookup breaks to the throw, skipping the return, and missingId already names
    // the view just tried.
    missingId: {
      missingId = "setOther";
      NSetButton2View setOther = rootView.findViewById(R.id.setOther);
      if (setOther == null) {
        break missingId;
      }

      missingId = "setSetStatebar";
      NSetButton2View setSetStatebar = rootView.findViewById(R.id.setSetStatebar);
      if (setSetStatebar == null) {
        break missingId;
      }

      missingId = "setShowJiange";
      NSetCheck2View setShowJiange = rootView.findViewById(R.id.setShowJiange);
      if (setShowJiange == null) {
        break missingId;
      }

      missingId = "setSkinDefault";
      NSetButton2View setSkinDefault = rootView.findViewById(R.id.setSkinDefault);
      if (setSkinDefault == null) {
        break missingId;
      }

      missingId = "setSkinDrak";
      NSetButton2View setSkinDrak = rootView.findViewById(R.id.setSkinDrak);
      if (setSkinDrak == null) {
        break missingId;
      }

      missingId = "setStatebarAlpha";
      NSetNumView setStatebarAlpha = rootView.findViewById(R.id.setStatebarAlpha);
      if (setStatebarAlpha == null) {
        break missingId;
      }

      missingId = "setStatebarScale";
      NSetButton2View setStatebarScale = rootView.findViewById(R.id.setStatebarScale);
      if (setStatebarScale == null) {
        break missingId;
      }

      missingId = "setStatebarShowType";
      // The declared type here is NSetSingleSelectView; a view under this id of another class
      // throws ClassCastException at the assignment.
      NSetSingleSelectView setStatebarShowType = rootView.findViewById(R.id.setStatebarShowType);
      if (setStatebarShowType == null) {
        break missingId;
      }

      missingId = "setUseStatebar";
      NSetCheck2View setUseStatebar = rootView.findViewById(R.id.setUseStatebar);
      if (setUseStatebar == null) {
        break missingId;
      }

      missingId = "vCustom";
      LinearLayout vCustom = rootView.findViewById(R.id.vCustom);
      if (vCustom == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollViewEx2.
      return new SettingsSkinBinding((ScrollViewEx2) rootView, setOther, setSetStatebar,
          setShowJiange, setSkinDefault, setSkinDrak, setStatebarAlpha, setStatebarScale,
          setStatebarShowType, setUseStatebar, vCustom);
    }
    // For example, when setOther, setSetStatebar, setShowJiange, setSkinDefault and setSkinDrak
    // are found but setStatebarAlpha is not, the message reads "Missing required view with ID:
    // setStatebarAlpha".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
