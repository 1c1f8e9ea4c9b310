/*
 * Holds ten BydMinimCarControlCellMaxView cells from the car_control3 layout under a
 * ConstraintLayout root. Callers either inflate, optionally attach to a parent and bind, or call
 * bind on an existing root. bind looks up every child in a fixed order, including five vline
 * LinearLayouts, and creates the holder only when each lookup succeeds. Any absent view stops the
 * lookups and ends in a NullPointerException that names it.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd.BydMinimCarControlCellMaxView;

public final class CarControlBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cells are declared and passed in string order, so vBtn10 sits between vBtn1 and vBtn2
   * rather than after vBtn9.
   */
  @NonNull
  public final BydMinimCarControlCellMaxView vBtn1;

  @NonNull
  public final BydMinimCarControlCellMaxView vBtn10;

  @NonNull
  public final BydMinimCarControlCellMaxView vBtn2;

  @NonNull
  public final BydMinimCarControlCellMaxView vBtn3;

  @NonNull
  public final BydMinimCarControlCellMaxView vBtn4;

  @NonNull
  public final BydMinimCarControlCellMaxView vBtn5;

  @NonNull
  public final BydMinimCarControlCellMaxView vBtn6;

  @NonNull
  public final BydMinimCarControlCellMaxView vBtn7;

  @NonNull
  public final BydMinimCarControlCellMaxView vBtn8;

  @NonNull
  public final BydMinimCarControlCellMaxView vBtn9;

  /**
   * All ten cell parameters share one type, so a swapped argument still compiles; the call in bind
   * must match this order exactly.
   */
  private CarControlBinding3(@NonNull ConstraintLayout rootView,
      @NonNull BydMinimCarControlCellMaxView vBtn1,
      @NonNull BydMinimCarControlCellMaxView vBtn10,
      @NonNull BydMinimCarControlCellMaxView vBtn2,
      @NonNull BydMinimCarControlCellMaxView vBtn3,
      @NonNull BydMinimCarControlCellMaxView vBtn4,
      @NonNull BydMinimCarControlCellMaxView vBtn5,
      @NonNull BydMinimCarControlCellMaxView vBtn6,
      @NonNull BydMinimCarControlCellMaxView vBtn7,
      @NonNull BydMinimCarControlCellMaxView vBtn8,
      @NonNull BydMinimCarControlCellMaxView vBtn9, @NonNull LinearLayout vline1,
      @NonNull LinearLayout vline2, @NonNull LinearLayout vline3, @NonNull LinearLayout vline4,
      @NonNull LinearLayout vline5) {
    this.rootView = rootView;
    this.vBtn1 = vBtn1;
    this.vBtn10 = vBtn10;
    this.vBtn2 = vBtn2;
    this.vBtn3 = vBtn3;
    this.vBtn4 = vBtn4;
    this.vBtn5 = vBtn5;
    this.vBtn6 = vBtn6;
    this.vBtn7 = vBtn7;
    this.vBtn8 = vBtn8;
    this.vBtn9 = vBtn9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static CarControlBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarControlBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent, while still
    // using parent for layout parameters.
    View root = inflater.inflate(R.layout.car_control3, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarControlBinding3 bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "vBtn1";
      // findViewById searches rootView and all its descendants, so a matching ID anywhere in the
      // tree satisfies the lookup.
      BydMinimCarControlCellMaxView vBtn1 = rootView.findViewById(R.id.v_btn1);
      if (vBtn1 == null) {
        break missingId;
      }

      missingId = "vBtn10";
      BydMinimCarControlCellMaxView vBtn10 = rootView.findViewById(R.id.v_btn10);
      if (vBtn10 == null) {
        break missingId;
      }

      missingId = "vBtn2";
      BydMinimCarControlCellMaxView vBtn2 = rootView.findViewById(R.id.v_btn2);
      if (vBtn2 == null) {
        break missingId;
      }

      missingId = "vBtn3";
      BydMinimCarControlCellMaxView vBtn3 = rootView.findViewById(R.id.v_btn3);
      if (vBtn3 == null) {
        break missingId;
      }

      missingId = "vBtn4";
      BydMinimCarControlCellMaxView vBtn4 = rootView.findViewById(R.id.v_btn4);
      if (vBtn4 == null) {
        break missingId;
      }

      missingId = "vBtn5";
      BydMinimCarControlCellMaxView vBtn5 = rootView.findViewById(R.id.v_btn5);
      if (vBtn5 == null) {
        break missingId;
      }

      missingId = "vBtn6";
      BydMinimCarControlCellMaxView vBtn6 = rootView.findViewById(R.id.v_btn6);
      if (vBtn6 == null) {
        break missingId;
      }

      missingId = "vBtn7";
      BydMinimCarControlCellMaxView vBtn7 = rootView.findViewById(R.id.v_btn7);
      if (vBtn7 == null) {
        break missingId;
      }

      missingId = "vBtn8";
      BydMinimCarControlCellMaxView vBtn8 = rootView.findViewById(R.id.v_btn8);
      if (vBtn8 == null) {
        break missingId;
      }

      missingId = "vBtn9";
      BydMinimCarControlCellMaxView vBtn9 = rootView.findViewById(R.id.v_btn9);
      if (vBtn9 == null) {
        break missingId;
      }

      // The vline views must exist too: a layout lacking vline3 fails here with vline3 in the
      // message even when all ten cells were found.
      missingId = "vline1";
      LinearLayout vline1 = rootView.findViewById(R.id.vline1);
      if (vline1 == null) {
        break missingId;
      }

      missingId = "vline2";
      LinearLayout vline2 = rootView.findViewById(R.id.vline2);
      if (vline2 == null) {
        break missingId;
      }

      missingId = "vline3";
      LinearLayout vline3 = rootView.findViewById(R.id.vline3);
      if (vline3 == null) {
        break missingId;
      }

      missingId = "vline4";
      LinearLayout vline4 = rootView.findViewById(R.id.vline4);
      if (vline4 == null) {
        break missingId;
      }

      missingId = "vline5";
      LinearLayout vline5 = rootView.findViewById(R.id.vline5);
      if (vline5 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every lookup
      // has passed.
      return new CarControlBinding3((ConstraintLayout) rootView, vBtn1, vBtn10, vBtn2, vBtn3,
          vBtn4, vBtn5, vBtn6, vBtn7, vBtn8, vBtn9, vline1, vline2, vline3, vline4, vline5);
    }
    // Only the first missing ID is reported; if v_btn4 and vline2 are both absent the message ends
    // in vBtn4, since vBtn4 is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
