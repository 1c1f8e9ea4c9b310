/*
 * Holds typed references to the child views of the car_panel_2 layout so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout without attaching it,
 * optionally adds the result to a parent, then passes the new root to bind. bind can also be used
 * on a root inflated elsewhere. bind finds 29 required children by id in a fixed order and throws
 * a NullPointerException naming the first one that is absent. When all are found, it builds an
 * instance whose final fields keep pointing at those same views.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.skin.SkinBydElecProgress;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so inflate and bind are the only ways to obtain an instance.
 */
public final class CarPanelBinding2 implements ViewBinding {
  /**
   * The view passed to bind, cast to SkinLinearLayout, kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final SkinLinearLayout rootView;

  /**
   * findViewById also tests the view it is called on, so if the root itself carries the flBase id,
   * this field and getRoot return the same view.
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

  /**
   * pbElec and pbFuel share one progress type, and bind tells them apart only by id.
   */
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
   * vGear, vHead and vTime are plain platform layouts, unlike the skin-library containers vElec
   * and vFuel, so any LinearLayout or FrameLayout with those ids satisfies bind.
   */
  @NonNull
  public final LinearLayout vGear;

  @NonNull
  public final FrameLayout vHead;

  @NonNull
  public final FrameLayout vTime;

  private CarPanelBinding2(@NonNull SkinLinearLayout rootView, @NonNull SkinLinearLayout flBase,
      @NonNull SkinImageView ivCarAqd, @NonNull SkinImageView ivCarAutoHold,
      @NonNull SkinImageView ivCarHwd, @NonNull SkinImageView ivCarJg,
      @NonNull SkinImageView ivCarLeft, @NonNull SkinImageView ivCarRight,
      @NonNull SkinImageView ivCarSk, @NonNull SkinImageView ivCarSs,
      @NonNull SkinImageView ivCarYg, @NonNull SkinImageView ivElec, @NonNull SkinImageView ivFuel,
      @NonNull SkinCustomImageView ivHead,
      @NonNull SkinBydElecProgress pbElec, @NonNull SkinBydElecProgress pbFuel,
      @NonNull SkinTextView tvElec, @NonNull SkinTextView tvElecRange,
      @NonNull SkinTextView tvFuel, @NonNull SkinTextView tvFuelRange,
      @NonNull SkinTextView tvGearLevelD, @NonNull SkinTextView tvGearLevelN,
      @NonNull SkinTextView tvGearLevelP, @NonNull SkinTextView tvGearLevelR,
      @NonNull SkinTextView tvTime, @NonNull SkinLinearLayout vElec, @NonNull SkinLinearLayout vFuel,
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
   * Returns the same view object that was handed to bind, not a fresh lookup.
   */
  @Override
  @NonNull
  public SkinLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static CarPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static CarPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout parameters. The inflater
    // therefore returns the inflated layout root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.car_panel_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the car_panel_2 ids. The view itself must be a
   * SkinLinearLayout, or the cast when constructing throws ClassCastException.
   */
  @NonNull
  public static CarPanelBinding2 bind(@NonNull View rootView) {
    // id and missingId are overwritten before each lookup, so when a lookup fails they describe
    // exactly that view.
    int id;
    String missingId;
    // A failed lookup breaks out of this labelled block straight to the throw below and skips the
    // remaining lookups, so only the first missing view in this order is reported. For example, if
    // both ivCarLeft and tvTime are absent, the message is "Missing required view with ID:
    // ivCarLeft".
    missingId: {
      id = R.id.flBase;
      missingId = "flBase";
      SkinLinearLayout flBase = rootView.findViewById(id);
      if (flBase == null) {
        break missingId;
      }

      id = R.id.ivCarAqd;
      missingId = "ivCarAqd";
      SkinImageView ivCarAqd = rootView.findViewById(id);
      if (ivCarAqd == null) {
        break missingId;
      }

      id = R.id.ivCarAutoHold;
      missingId = "ivCarAutoHold";
      SkinImageView ivCarAutoHold = rootView.findViewById(id);
      if (ivCarAutoHold == null) {
        break missingId;
      }

      id = R.id.ivCarHwd;
      missingId = "ivCarHwd";
      SkinImageView ivCarHwd = rootView.findViewById(id);
      if (ivCarHwd == null) {
        break missingId;
      }

      id = R.id.ivCarJg;
      missingId = "ivCarJg";
      SkinImageView ivCarJg = rootView.findViewById(id);
      if (ivCarJg == null) {
        break missingId;
      }

      id = R.id.ivCarLeft;
      missingId = "ivCarLeft";
      SkinImageView ivCarLeft = rootView.findViewById(id);
      if (ivCarLeft == null) {
        break missingId;
      }

      id = R.id.ivCarRight;
      missingId = "ivCarRight";
      SkinImageView ivCarRight = rootView.findViewById(id);
      if (ivCarRight == null) {
        break missingId;
      }

      id = R.id.ivCarSk;
      missingId = "ivCarSk";
      SkinImageView ivCarSk = rootView.findViewById(id);
      if (ivCarSk == null) {
        break missingId;
      }

      id = R.id.ivCarSs;
      missingId = "ivCarSs";
      SkinImageView ivCarSs = rootView.findViewById(id);
      if (ivCarSs == null) {
        break missingId;
      }

      id = R.id.ivCarYg;
      missingId = "ivCarYg";
      SkinImageView ivCarYg = rootView.findViewById(id);
      if (ivCarYg == null) {
        break missingId;
      }

      id = R.id.ivElec;
      missingId = "ivElec";
      SkinImageView ivElec = rootView.findViewById(id);
      if (ivElec == null) {
        break missingId;
      }

      id = R.id.ivFuel;
      missingId = "ivFuel";
      SkinImageView ivFuel = rootView.findViewById(id);
      if (ivFuel == null) {
        break missingId;
      }

      id = R.id.ivHead;
      missingId = "ivHead";
      // The assignment casts the found view to the declared type, so a view with this id of
      // another class throws ClassCastException here instead of the NullPointerException used for
      // absent views.
      SkinCustomImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.pbElec;
      missingId = "pbElec";
      SkinBydElecProgress pbElec = rootView.findViewById(id);
      if (pbElec == null) {
        break missingId;
      }

      id = R.id.pbFuel;
      missingId = "pbFuel";
      SkinBydElecProgress pbFuel = rootView.findViewById(id);
      if (pbFuel == null) {
        break missingId;
      }

      id = R.id.tvElec;
      missingId = "tvElec";
      SkinTextView tvElec = rootView.findViewById(id);
      if (tvElec == null) {
        break missingId;
      }

      id = R.id.tvElecRange;
      missingId = "tvElecRange";
      SkinTextView tvElecRange = rootView.findViewById(id);
      if (tvElecRange == null) {
        break missingId;
      }

      id = R.id.tvFuel;
      missingId = "tvFuel";
      SkinTextView tvFuel = rootView.findViewById(id);
      if (tvFuel == null) {
        break missingId;
      }

      id = R.id.tvFuelRange;
      missingId = "tvFuelRange";
      SkinTextView tvFuelRange = rootView.findViewById(id);
      if (tvFuelRange == null) {
        break missingId;
      }

      id = R.id.tvGearLevelD;
      missingId = "tvGearLevelD";
      SkinTextView tvGearLevelD = rootView.findViewById(id);
      if (tvGearLevelD == null) {
        break missingId;
      }

      id = R.id.tvGearLevelN;
      missingId = "tvGearLevelN";
      SkinTextView tvGearLevelN = rootView.findViewById(id);
      if (tvGearLevelN == null) {
        break missingId;
      }

      id = R.id.tvGearLevelP;
      missingId = "tvGearLevelP";
      SkinTextView tvGearLevelP = rootView.findViewById(id);
      if (tvGearLevelP == null) {
        break missingId;
      }

      id = R.id.tvGearLevelR;
      missingId = "tvGearLevelR";
      SkinTextView tvGearLevelR = rootView.findViewById(id);
      if (tvGearLevelR == null) {
        break missingId;
      }

      id = R.id.tvTime;
      missingId = "tvTime";
      SkinTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vElec;
      missingId = "vElec";
      SkinLinearLayout vElec = rootView.findViewById(id);
      if (vElec == null) {
        break missingId;
      }

      id = R.id.vFuel;
      missingId = "vFuel";
      SkinLinearLayout vFuel = rootView.findViewById(id);
      if (vFuel == null) {
        break missingId;
      }

      id = R.id.vGear;
      missingId = "vGear";
      LinearLayout vGear = rootView.findViewById(id);
      if (vGear == null) {
        break missingId;
      }

      id = R.id.vHead;
      missingId = "vHead";
      FrameLayout vHead = rootView.findViewById(id);
      if (vHead == null) {
        break missingId;
      }

      id = R.id.vTime;
      missingId = "vTime";
      FrameLayout vTime = rootView.findViewById(id);
      if (vTime == null) {
        break missingId;
      }

      // Several arguments share a type, so they must stay in the constructor's parameter order; a
      // swap would still compile but store the wrong view in a field.
      return new CarPanelBinding2((SkinLinearLayout) rootView, flBase, ivCarAqd, ivCarAutoHold,
          ivCarHwd, ivCarJg, ivCarLeft, ivCarRight, ivCarSk, ivCarSs, ivCarYg, ivElec, ivFuel, ivHead,
          pbElec, pbFuel, tvElec, tvElecRange, tvFuel, tvFuelRange, tvGearLevelD,
          tvGearLevelN, tvGearLevelP, tvGearLevelR, tvTime, vElec, vFuel, vGear, vHead, vTime);
    }
    // Reachable only through a break, with missingId holding the name of the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
