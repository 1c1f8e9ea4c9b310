/*
 * Exposes five setting views of a LinearLayout-rooted layout: four NDSetButton2Check2View rows and
 * one NDSetSingleSelectView. inflate turns the layout resource into a tree and passes its root to
 * bind. bind resolves the five IDs in declaration order and builds the binding only after all five
 * are found. A missing ID aborts with NullPointerException before any binding exists, so callers
 * never receive a partly filled instance.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;
import com.xlsyn.light.R;

public final class NDSetFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NDSetButton2Check2View awinhFollowView;

  @NonNull
  public final NDSetButton2Check2View awinoFollowView;

  @NonNull
  public final NDSetButton2Check2View bydCarControlView;

  @NonNull
  public final NDSetSingleSelectView expandStateView;

  @NonNull
  public final NDSetButton2Check2View winvFollowView;

  /**
   * Four arguments share NDSetButton2Check2View, so swapping two of them in the call from bind
   * would still compile and silently bind the wrong rows. The order here must match bind's
   * lookups.
   */
  private NDSetFollowBinding(@NonNull LinearLayout rootView,
      @NonNull NDSetButton2Check2View awinhFollowView,
      @NonNull NDSetButton2Check2View awinoFollowView,
      @NonNull NDSetButton2Check2View bydCarControlView,
      @NonNull NDSetSingleSelectView expandStateView,
      @NonNull NDSetButton2Check2View winvFollowView) {
    this.rootView = rootView;
    this.awinhFollowView = awinhFollowView;
    this.awinoFollowView = awinoFollowView;
    this.bydCarControlView = bydCarControlView;
    this.expandStateView = expandStateView;
    this.winvFollowView = winvFollowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NDSetFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NDSetFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives this layout's LinearLayout root. When
    // attachToParent is true, addView attaches it, which requires a non-null parent.
    View root = inflater.inflate(2131493036, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NDSetFollowBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one leaves the block with its ID name.
    int id;
    String missingId;
    missingId: {
      id = R.id.setAwinhFollowState;
      missingId = "setAwinhFollowState";
      NDSetButton2Check2View awinhFollowView = rootView.findViewById(id);
      if (awinhFollowView == null) {
        break missingId;
      }

      id = R.id.setAwinoFollowState;
      missingId = "setAwinoFollowState";
      NDSetButton2Check2View awinoFollowView = rootView.findViewById(id);
      if (awinoFollowView == null) {
        break missingId;
      }

      id = R.id.setBydCarControlShowTitle;
      missingId = "setBydCarControlShowTitle";
      NDSetButton2Check2View bydCarControlView = rootView.findViewById(id);
      if (bydCarControlView == null) {
        break missingId;
      }

      id = R.id.setExpandState;
      missingId = "setExpandState";
      // This is the only lookup assigned to NDSetSingleSelectView, so the element under
      // setExpandState must be that type or a subclass.
      NDSetSingleSelectView expandStateView = rootView.findViewById(id);
      if (expandStateView == null) {
        break missingId;
      }

      id = R.id.setWinvFollowState;
      missingId = "setWinvFollowState";
      NDSetButton2Check2View winvFollowView = rootView.findViewById(id);
      if (winvFollowView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; the arguments keep the lookup order described at
      // the constructor.
      return new NDSetFollowBinding((LinearLayout) rootView, awinhFollowView, awinoFollowView,
          bydCarControlView, expandStateView, winvFollowView);
    }
    // Example: if setAwinhFollowState and setAwinoFollowState resolve but
    // setBydCarControlShowTitle does not, missingId holds that name. setExpandState and
    // setWinvFollowState are then never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
