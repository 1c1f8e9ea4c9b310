/*
 * Holds typed references to the views of one inflated layout whose root is a SkinLinearLayout, so
 * callers reach each child through a field instead of repeated lookups. inflate inflates the
 * layout, adds it to a parent when asked and hands the root to bind; bind can also be called
 * directly on a root that already exists. bind looks up 29 child views by R.id in a fixed order
 * and throws a NullPointerException naming the first one that is absent, so a built instance has
 * every field set. After construction the instance keeps no other state and makes no further
 * lookups.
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
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.skin.SkinBydElecProgress;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

/**
 * View binding for the car status layout.
 */
public final class CarStatusBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; bind sets it to the very View it was
   * given, cast to SkinLinearLayout.
   */
  @NonNull
  private final SkinLinearLayout rootView;

  /**
   * Found under the root by R.id.fl_base; findViewById also matches the root itself, so this is
   * the same object as rootView if the root carries that id.
   */
  @NonNull
  public final SkinLinearLayout flBase;

  @NonNull
  public final SkinImageView ivCarAqd;

  @NonNull
  public final SkinImageView ivCarAutoHold;

  @NonNull
  public final SkinImageView ivCarHwd;

  @NonNull
  public final SkinImageView ivCarJg;

  @NonNull
  public final SkinImageView ivCarLeft;

  @NonNull
  public final SkinImageView ivCarRight;

  @NonNull
  public final SkinImageView ivCarSk;

  @NonNull
  public final SkinImageView ivCarSs;

  @NonNull
  public final SkinImageView ivCarYg;

  @NonNull
  public final SkinImageView ivElec;

  @NonNull
  public final SkinImageView ivFuel;

  @NonNull
  public final SkinCustomImageView ivHead;

  @NonNull
  public final SkinBydElecProgress pbElec;

  @NonNull
  public final SkinBydElecProgress pbFuel;

  @NonNull
  public final SkinTextView tvElec;

  @NonNull
  public final SkinTextView tvElecRange;

  @NonNull
  public final SkinTextView tvFuel;

  @NonNull
  public final SkinTextView tvFuelRange;

  @NonNull
  public final SkinTextView tvGearLevelD;

  @NonNull
  public final SkinTextView tvGearLevelN;

  @NonNull
  public final SkinTextView tvGearLevelP;

  @NonNull
  public final SkinTextView tvGearLevelR;

  @NonNull
  public final SkinTextView tvTime;

  @NonNull
  public final SkinLinearLayout vElec;

  @NonNull
  public final SkinLinearLayout vFuel;

  /**
   * vGear, vHead and vTime are the only fields typed as plain platform layouts rather than skin
   * view classes.
   */
  @NonNull
  public final LinearLayout vGear;

  @NonNull
  public final FrameLayout vHead;

  @NonNull
  public final FrameLayout vTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the body just stores each reference.
   */
  private CarStatusBinding(@NonNull SkinLinearLayout rootView, @NonNull SkinLinearLayout flBase,
      @NonNull SkinImageView ivCarAqd, @NonNull SkinImageView ivCarAutoHold,
      @NonNull SkinImageView ivCarHwd, @NonNull SkinImageView ivCarJg,
      @NonNull SkinImageView ivCarLeft, @NonNull SkinImageView ivCarRight,
      @NonNull SkinImageView ivCarSk, @NonNull SkinImageView ivCarSs,
      @NonNull SkinImageView ivCarYg, @NonNull SkinImageView ivElec,
      @NonNull SkinImageView ivFuel, @NonNull SkinCustomImageView ivHead,
      @NonNull SkinBydElecProgress pbElec,
      @NonNull SkinBydElecProgress pbFuel, @NonNull SkinTextView tvElec,
      @NonNull SkinTextView tvElecRange, @NonNull SkinTextView tvFuel,
      @NonNull SkinTextView tvFuelRange, @NonNull SkinTextView tvGearLevelD,
      @NonNull SkinTextView tvGearLevelN, @NonNull SkinTextView tvGearLevelP,
      @NonNull SkinTextView tvGearLevelR, @NonNull SkinTextView tvTime,
      @NonNull SkinLinearLayout vElec, @NonNull SkinLinearLayout vFuel,
      @NonNull LinearLayout vGear, @NonNull FrameLayout vHead, @NonNull FrameLayout vTime) {
    this.rootView = rootView;
    this.flBase = flBase;
    this.ivCarAqd = ivCarAqd;
    this.ivCarAutoHold = ivCarAutoHold;
    this.ivCarHwd = ivCarHwd;
    this.ivCarJg = ivCarJg;
    this.ivCarLeft = ivCarLeft;
    this.ivCarRight = ivCarRight;
    this.ivCarSk = ivCarSk;
    this.ivCarSs = ivCarSs;
    this.ivCarYg = ivCarYg;
    this.ivElec = ivElec;
    this.ivFuel = ivFuel;
    this.ivHead = ivHead;
    this.pbElec = pbElec;
    this.pbFuel = pbFuel;
    this.tvElec = tvElec;
    this.tvElecRange = tvElecRange;
    this.tvFuel = tvFuel;
    this.tvFuelRange = tvFuelRange;
    this.tvGearLevelD = tvGearLevelD;
    this.tvGearLevelN = tvGearLevelN;
    this.tvGearLevelP = tvGearLevelP;
    this.tvGearLevelR = tvGearLevelR;
    this.tvTime = tvTime;
    this.vElec = vElec;
    this.vFuel = vFuel;
    this.vGear = vGear;
    this.vHead = vHead;
    this.vTime = vTime;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to SkinLinearLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public SkinLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout params for the root from its layout_
   * attributes; whoever adds the root later supplies them.
   */
  @NonNull
  public static CarStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing parent still lets the inflater create layout
    // params suited to it, while the returned View stays the layout root, which bind needs to
    // cast.
    View root = inflater.inflate(2131493694, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarStatusBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, so a missing one can be reported.
    String missingId;
    // The labeled block ends in a return, so the throw below is reached only by a break; at every
    // break missingId holds the name of the view whose lookup just returned null.
    missingId: {
      missingId = "flBase";
      // The generic findViewById casts to the declared type on assignment, so a view with this id
      // but of another class throws ClassCastException here instead of taking the missing-view
      // path.
      SkinLinearLayout flBase = rootView.findViewById(R.id.fl_base);
      if (flBase == null) {
        break missingId;
      }

      // Example: if R.id.fl_base is found but R.id.iv_car_aqd is not, missingId is "ivCarAqd" at
      // the break and the message reads "Missing required view with ID: ivCarAqd"; later lookups
      // never run, so only the first gap in this order is reported.
      missingId = "ivCarAqd";
      SkinImageView ivCarAqd = rootView.findViewById(R.id.iv_car_aqd);
      if (ivCarAqd == null) {
        break missingId;
      }

      missingId = "ivCarAutoHold";
      SkinImageView ivCarAutoHold = rootView.findViewById(R.id.iv_car_auto_hold);
      if (ivCarAutoHold == null) {
        break missingId;
      }

      missingId = "ivCarHwd";
      SkinImageView ivCarHwd = rootView.findViewById(R.id.iv_car_hwd);
      if (ivCarHwd == null) {
        break missingId;
      }

      missingId = "ivCarJg";
      SkinImageView ivCarJg = rootView.findViewById(R.id.iv_car_jg);
      if (ivCarJg == null) {
        break missingId;
      }

      missingId = "ivCarLeft";
      SkinImageView ivCarLeft = rootView.findViewById(R.id.iv_car_left);
      if (ivCarLeft == null) {
        break missingId;
      }

      missingId = "ivCarRight";
      SkinImageView ivCarRight = rootView.findViewById(R.id.iv_car_right);
      if (ivCarRight == null) {
        break missingId;
      }

      missingId = "ivCarSk";
      SkinImageView ivCarSk = rootView.findViewById(R.id.iv_car_sk);
      if (ivCarSk == null) {
        break missingId;
      }

      missingId = "ivCarSs";
      SkinImageView ivCarSs = rootView.findViewById(R.id.iv_car_ss);
      if (ivCarSs == null) {
        break missingId;
      }

      missingId = "ivCarYg";
      SkinImageView ivCarYg = rootView.findViewById(R.id.iv_car_yg);
      if (ivCarYg == null) {
        break missingId;
      }

      missingId = "ivElec";
      SkinImageView ivElec = rootView.findViewById(R.id.iv_elec);
      if (ivElec == null) {
        break missingId;
      }

      missingId = "ivFuel";
      SkinImageView ivFuel = rootView.findViewById(R.id.iv_fuel);
      if (ivFuel == null) {
        break missingId;
      }

      missingId = "ivHead";
      SkinCustomImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "pbElec";
      SkinBydElecProgress pbElec = rootView.findViewById(R.id.pb_elec);
      if (pbElec == null) {
        break missingId;
      }

      missingId = "pbFuel";
      SkinBydElecProgress pbFuel = rootView.findViewById(R.id.pb_fuel);
      if (pbFuel == null) {
        break missingId;
      }

      missingId = "tvElec";
      SkinTextView tvElec = rootView.findViewById(R.id.tv_elec);
      if (tvElec == null) {
        break missingId;
      }

      missingId = "tvElecRange";
      SkinTextView tvElecRange = rootView.findViewById(R.id.tv_elec_range);
      if (tvElecRange == null) {
        break missingId;
      }

      missingId = "tvFuel";
      SkinTextView tvFuel = rootView.findViewById(R.id.tv_fuel);
      if (tvFuel == null) {
        break missingId;
      }

      missingId = "tvFuelRange";
      SkinTextView tvFuelRange = rootView.findViewById(R.id.tv_fuel_range);
      if (tvFuelRange == null) {
        break missingId;
      }

      missingId = "tvGearLevelD";
      SkinTextView tvGearLevelD = rootView.findViewById(R.id.tv_gear_level_d);
      if (tvGearLevelD == null) {
        break missingId;
      }

      missingId = "tvGearLevelN";
      SkinTextView tvGearLevelN = rootView.findViewById(R.id.tv_gear_level_n);
      if (tvGearLevelN == null) {
        break missingId;
      }

      missingId = "tvGearLevelP";
      SkinTextView tvGearLevelP = rootView.findViewById(R.id.tv_gear_level_p);
      if (tvGearLevelP == null) {
        break missingId;
      }

      missingId = "tvGearLevelR";
      SkinTextView tvGearLevelR = rootView.findViewById(R.id.tv_gear_level_r);
      if (tvGearLevelR == null) {
        break missingId;
      }

      missingId = "tvTime";
      SkinTextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "vElec";
      SkinLinearLayout vElec = rootView.findViewById(R.id.v_elec);
      if (vElec == null) {
        break missingId;
      }

      missingId = "vFuel";
      SkinLinearLayout vFuel = rootView.findViewById(R.id.v_fuel);
      if (vFuel == null) {
        break missingId;
      }

      missingId = "vGear";
      LinearLayout vGear = rootView.findViewById(R.id.v_gear);
      if (vGear == null) {
        break missingId;
      }

      missingId = "vHead";
      FrameLayout vHead = rootView.findViewById(R.id.v_head);
      if (vHead == null) {
        break missingId;
      }

      missingId = "vTime";
      FrameLayout vTime = rootView.findViewById(R.id.v_time);
      if (vTime == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the cast assumes the layout root is a
      // SkinLinearLayout and throws ClassCastException otherwise.
      return new CarStatusBinding((SkinLinearLayout) rootView, flBase, ivCarAqd, ivCarAutoHold,
          ivCarHwd, ivCarJg, ivCarLeft, ivCarRight, ivCarSk, ivCarSs, ivCarYg, ivElec, ivFuel,
          ivHead, pbElec, pbFuel, tvElec, tvElecRange, tvFuel, tvFuelRange,
          tvGearLevelD, tvGearLevelN, tvGearLevelP, tvGearLevelR, tvTime, vElec, vFuel, vGear,
          vHead, vTime);
    }
    // Callers handling a missing view must catch NullPointerException; the message ends with the
    // field-style name, not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
