/*
 * Binds a layout whose root is a PendantFrameLayout and exposes nine BydCarControlCellView cells,
 * a LinearLayout divider and a SkinImageView expand icon. Both inflate overloads inflate the
 * layout and delegate to bind. bind resolves the children by id in alphabetical order and throws
 * on the first absent one. Cell ids info1 to info9 feed cellFirst to cellNinth, and the references
 * stay fixed once the private constructor has run.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.pendant.byd.BydCarControlCellView;
import com.rallevel.autoui.ui.activity.launcher.view.PendantFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;

public final class CarControlPendantBinding implements ViewBinding {
  @NonNull
  public final BydCarControlCellView cellEighth;

  @NonNull
  public final BydCarControlCellView cellFifth;

  @NonNull
  public final BydCarControlCellView cellFirst;

  @NonNull
  public final BydCarControlCellView cellFourth;

  @NonNull
  public final BydCarControlCellView cellNinth;

  @NonNull
  public final BydCarControlCellView cellSecond;

  @NonNull
  public final BydCarControlCellView cellSeventh;

  @NonNull
  public final BydCarControlCellView cellSixth;

  @NonNull
  public final BydCarControlCellView cellThird;

  /**
   * Filled from the child with id vLine3.
   */
  @NonNull
  public final LinearLayout divider;

  /**
   * Filled from the child with id vExpand.
   */
  @NonNull
  public final SkinImageView expandIcon;

  @NonNull
  private final PendantFrameLayout rootView;

  /**
   * Parameters are ordered alphabetically by name, so the cell arguments do not follow cell
   * number. Nine of them share one type, so a swapped pair still compiles and binds the wrong
   * cell.
   */
  private CarControlPendantBinding(@NonNull PendantFrameLayout rootView,
      @NonNull BydCarControlCellView cellEighth, @NonNull BydCarControlCellView cellFifth,
      @NonNull BydCarControlCellView cellFirst, @NonNull BydCarControlCellView cellFourth,
      @NonNull BydCarControlCellView cellNinth, @NonNull BydCarControlCellView cellSecond,
      @NonNull BydCarControlCellView cellSeventh, @NonNull BydCarControlCellView cellSixth,
      @NonNull BydCarControlCellView cellThird, @NonNull LinearLayout divider,
      @NonNull SkinImageView expandIcon, @NonNull SkinImageView frontIcon) {
    this.rootView = rootView;
    this.cellEighth = cellEighth;
    this.cellFifth = cellFifth;
    this.cellFirst = cellFirst;
    this.cellFourth = cellFourth;
    this.cellNinth = cellNinth;
    this.cellSecond = cellSecond;
    this.cellSeventh = cellSeventh;
    this.cellSixth = cellSixth;
    this.cellThird = cellThird;
    this.divider = divider;
    this.expandIcon = expandIcon;
  }

  /**
   * Narrows the ViewBinding return type to PendantFrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public PendantFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarControlPendantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarControlPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while still
    // returning the root itself for bind.
    View root = inflater.inflate(2131493669, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarControlPendantBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id name of the first missing one goes into the exception.
    String missingId;
    // A break anywhere inside leaves the block before the return, so control reaches the throw.
    missing: {
      missingId = "info1";
      BydCarControlCellView info1 = rootView.findViewById(R.id.info1);
      if (info1 == null) {
        break missing;
      }

      missingId = "info2";
      BydCarControlCellView info2 = rootView.findViewById(R.id.info2);
      if (info2 == null) {
        break missing;
      }

      missingId = "info3";
      BydCarControlCellView info3 = rootView.findViewById(R.id.info3);
      if (info3 == null) {
        break missing;
      }

      missingId = "info4";
      BydCarControlCellView info4 = rootView.findViewById(R.id.info4);
      if (info4 == null) {
        break missing;
      }

      missingId = "info5";
      BydCarControlCellView info5 = rootView.findViewById(R.id.info5);
      if (info5 == null) {
        break missing;
      }

      missingId = "info6";
      BydCarControlCellView info6 = rootView.findViewById(R.id.info6);
      if (info6 == null) {
        break missing;
      }

      missingId = "info7";
      BydCarControlCellView info7 = rootView.findViewById(R.id.info7);
      if (info7 == null) {
        break missing;
      }

      missingId = "info8";
      BydCarControlCellView info8 = rootView.findViewById(R.id.info8);
      if (info8 == null) {
        break missing;
      }

      missingId = "info9";
      BydCarControlCellView info9 = rootView.findViewById(R.id.info9);
      if (info9 == null) {
        break missing;
      }

      missingId = "vExpand";
      SkinImageView vExpand = rootView.findViewById(R.id.vExpand);
      if (vExpand == null) {
        break missing;
      }

      // vFront must be present for bind to succeed, like every other id checked here.
      missingId = "vFront";
      SkinImageView vFront = rootView.findViewById(R.id.vFront);
      if (vFront == null) {
        break missing;
      }

      missingId = "vLine3";
      LinearLayout vLine3 = rootView.findViewById(R.id.vLine3);
      if (vLine3 == null) {
        break missing;
      }

      // Arguments map by the constructor's alphabetical order. info8 comes first because
      // cellEighth sorts first, and info1 is passed third into cellFirst. rootView must be a
      // PendantFrameLayout, or the cast throws ClassCastException.
      return new CarControlPendantBinding((PendantFrameLayout) rootView, info8, info5, info1, info4,
          info9, info2, info7, info6, info3, vLine3, vExpand, vFront);
    }
    // For example, a root with info1 to info4 but no info5 yields "Missing required view with ID:
    // info5".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
