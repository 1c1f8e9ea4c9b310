/*
 * Binds a settings layout whose root is a ScrollViewEx2, exposing a check item, a marker view and
 * three button items as typed fields. inflate builds the tree and hands it to bind. bind resolves
 * the five ids in a fixed order and constructs the binding only when all of them are present.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2CheckView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.xlsyn.light.R;

public final class MhzhSettingBinding implements ViewBinding {
  private final ScrollViewEx2 rootView;

  /**
   * Typed as NSetButton2CheckView, unlike the three NSetButton2View items. The view under
   * set_mhzh_use must be of that class, or the assignment in bind throws ClassCastException.
   */
  public final NSetButton2CheckView mhzhUseCheck;

  /**
   * A plain View, so any view class under set_mhzh_use_mark is accepted.
   */
  public final View mhzhUseMarkView;

  public final NSetButton2View singlePipExplainView;

  public final NSetButton2View setPipDipView;

  public final NSetButton2View appsView;

  private MhzhSettingBinding(ScrollViewEx2 rootView,
      NSetButton2CheckView mhzhUseCheck, View mhzhUseMarkView,
      NSetButton2View singlePipExplainView, NSetButton2View setPipDipView,
      NSetButton2View appsView) {
    this.rootView = rootView;
    this.mhzhUseCheck = mhzhUseCheck;
    this.mhzhUseMarkView = mhzhUseMarkView;
    this.singlePipExplainView = singlePipExplainView;
    this.setPipDipView = setPipDipView;
    this.appsView = appsView;
  }

  @Override
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  public static MhzhSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MhzhSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout's root. Attaching, when
    // requested, is done next and needs a non-null parent.
    View root = inflater.inflate(2131493842, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MhzhSettingBinding bind(View rootView) {
    // Each lookup records the name of the view it expects, reported if that view is missing.
    String missingId;
    missingId: {
      // Reported names follow the ids, not the field names. For example, a missing R.id.sv_apps is
      // reported as svApps although its field is appsView.
      missingId = "setMhzhUse";
      NSetButton2CheckView mhzhUseCheck = rootView.findViewById(R.id.set_mhzh_use);
      if (mhzhUseCheck == null) {
        break missingId;
      }

      missingId = "setMhzhUseMark";
      View mhzhUseMarkView = rootView.findViewById(R.id.set_mhzh_use_mark);
      if (mhzhUseMarkView == null) {
        break missingId;
      }

      missingId = "setSinglePipExplain";
      NSetButton2View singlePipExplainView = rootView.findViewById(R.id.set_single_pip_explain);
      if (singlePipExplainView == null) {
        break missingId;
      }

      missingId = "sivSetPipDip";
      NSetButton2View setPipDipView = rootView.findViewById(R.id.siv_set_pip_dip);
      if (setPipDipView == null) {
        break missingId;
      }

      missingId = "svApps";
      NSetButton2View appsView = rootView.findViewById(R.id.sv_apps);
      if (appsView == null) {
        break missingId;
      }

      // Casting the root to ScrollViewEx2 throws ClassCastException if bind is given a tree with a
      // root of another class, even when all five views exist.
      return new MhzhSettingBinding((ScrollViewEx2) rootView, mhzhUseCheck, mhzhUseMarkView,
          singlePipExplainView, setPipDipView, appsView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
