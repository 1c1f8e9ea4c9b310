/*
 * Holds typed references to the views with IDs in one inflated layout whose root is a
 * SkinLinearLayout, so callers read fields instead of searching the view tree themselves. The
 * inflate overloads create the layout from a fixed resource and hand its root to bind. bind looks
 * up each child once, in a fixed order, and either builds the holder or throws naming the first
 * view it could not find. Every field is final and is set only in the private constructor, so a
 * holder never changes after bind returns; the root is reached through getRoot.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.common.view.skin.SkinBydElecProgress;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot without
 * knowing this class.
 */
public final class CarInfoBinding7 implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * SkinLinearLayout type; bind casts the view it is given to this type.
   */
  @NonNull
  private final SkinLinearLayout rootView;

  /**
   * Each public field below is a child found by ID under the root in bind; none is null once the
   * constructor has run, because bind throws before construction if any lookup fails.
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

  /**
   * Filled from the constructor parameter ivHeadCustom; the same ID is used for ivHead in
   * ControllerItemBinding and ProfileItemBinding3.
   */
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
   * vGear, vHead and vTime have plain LinearLayout and FrameLayout types, so their lookups accept
   * any view of those base types with the matching ID.
   */
  @NonNull
  public final LinearLayout vGear;

  @NonNull
  public final FrameLayout vHead;

  @NonNull
  public final FrameLayout vTime;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null; it stores references and does no lookups of its own.
   */
  private CarInfoBinding7(@NonNull SkinLinearLayout rootView, @NonNull SkinLinearLayout flBase,
      @NonNull SkinImageView ivCarAqd, @NonNull SkinImageView ivCarAutoHold,
      @NonNull SkinImageView ivCarHwd, @NonNull SkinImageView ivCarJg,
      @NonNull SkinImageView ivCarLeft, @NonNull SkinImageView ivCarRight,
      @NonNull SkinImageView ivCarSk, @NonNull SkinImageView ivCarSs, @NonNull SkinImageView ivCarYg,
      @NonNull SkinImageView ivElec, @NonNull SkinImageView ivFuel,
      @NonNull SkinCustomImageView ivHeadCustom, @NonNull SkinBydElecProgress pbElec,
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
    // The parameter named ivHeadCustom fills the ivHead field, matching the local of the same name
    // in bind.
    this.ivHead = ivHeadCustom;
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
   * Returns the view given to bind itself, not a copy; the narrower return type saves callers a
   * cast from View.
   */
  @Override
  @NonNull
  public SkinLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent until it is added
   * to one.
   */
  @NonNull
  public static CarInfoBinding7 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout resource and binds it; parent must be non-null when attachToParent is
   * true, because addView is called on it directly.
   */
  @NonNull
  public static CarInfoBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout parameters for the root
    // from the parent, while the call still returns the inflated root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(2131493698, parent, false);
    // Attaching by hand after inflation adds the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by ID and builds the holder, or throws
   * NullPointerException naming the first child not found; rootView must be a SkinLinearLayout, or
   * the cast at the end throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static CarInfoBinding7 bind(@NonNull View rootView) {
    // Holds the name of the lookup in progress, so when one returns null the break leaves the
    // block with that name ready for the exception message.
    String missingId;
    // Any break in this labelled block skips construction and falls through to the throw below it.
    missingId: {
      missingId = "flBase";
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // local type, so a view with this ID but another class throws ClassCastException rather than
      // breaking.
      SkinLinearLayout flBase = rootView.findViewById(2131296682);
      if (flBase == null) {
        break missingId;
      }

      missingId = "ivCarAqd";
      // For example, if ivCarAqd is absent, missingId is still "ivCarAqd" when the break runs, so
      // the message ends with that name and the lookups after it are never made.
      SkinImageView ivCarAqd = rootView.findViewById(2131296855);
      if (ivCarAqd == null) {
        break missingId;
      }

      missingId = "ivCarAutoHold";
      SkinImageView ivCarAutoHold = rootView.findViewById(2131296856);
      if (ivCarAutoHold == null) {
        break missingId;
      }

      missingId = "ivCarHwd";
      SkinImageView ivCarHwd = rootView.findViewById(2131296858);
      if (ivCarHwd == null) {
        break missingId;
      }

      missingId = "ivCarJg";
      SkinImageView ivCarJg = rootView.findViewById(2131296859);
      if (ivCarJg == null) {
        break missingId;
      }

      missingId = "ivCarLeft";
      SkinImageView ivCarLeft = rootView.findViewById(2131296860);
      if (ivCarLeft == null) {
        break missingId;
      }

      missingId = "ivCarRight";
      SkinImageView ivCarRight = rootView.findViewById(2131296861);
      if (ivCarRight == null) {
        break missingId;
      }

      missingId = "ivCarSk";
      SkinImageView ivCarSk = rootView.findViewById(2131296862);
      if (ivCarSk == null) {
        break missingId;
      }

      missingId = "ivCarSs";
      SkinImageView ivCarSs = rootView.findViewById(2131296863);
      if (ivCarSs == null) {
        break missingId;
      }

      missingId = "ivCarYg";
      SkinImageView ivCarYg = rootView.findViewById(2131296864);
      if (ivCarYg == null) {
        break missingId;
      }

      missingId = "ivElec";
      SkinImageView ivElec = rootView.findViewById(2131296899);
      if (ivElec == null) {
        break missingId;
      }

      missingId = "ivFuel";
      SkinImageView ivFuel = rootView.findViewById(2131296908);
      if (ivFuel == null) {
        break missingId;
      }

      missingId = "ivHead";
      // The local is named ivHeadCustom, but missingId reports "ivHead", the name of the field it
      // fills.
      SkinCustomImageView ivHeadCustom = rootView.findViewById(2131296913);
      if (ivHeadCustom == null) {
        break missingId;
      }

      missingId = "pbElec";
      SkinBydElecProgress pbElec = rootView.findViewById(2131297355);
      if (pbElec == null) {
        break missingId;
      }

      missingId = "pbFuel";
      SkinBydElecProgress pbFuel = rootView.findViewById(2131297356);
      if (pbFuel == null) {
        break missingId;
      }

      missingId = "tvElec";
      SkinTextView tvElec = rootView.findViewById(2131298387);
      if (tvElec == null) {
        break missingId;
      }

      missingId = "tvElecRange";
      SkinTextView tvElecRange = rootView.findViewById(2131298389);
      if (tvElecRange == null) {
        break missingId;
      }

      missingId = "tvFuel";
      SkinTextView tvFuel = rootView.findViewById(2131298406);
      if (tvFuel == null) {
        break missingId;
      }

      missingId = "tvFuelRange";
      SkinTextView tvFuelRange = rootView.findViewById(2131298408);
      if (tvFuelRange == null) {
        break missingId;
      }

      missingId = "tvGearLevelD";
      SkinTextView tvGearLevelD = rootView.findViewById(2131298415);
      if (tvGearLevelD == null) {
        break missingId;
      }

      missingId = "tvGearLevelN";
      SkinTextView tvGearLevelN = rootView.findViewById(2131298416);
      if (tvGearLevelN == null) {
        break missingId;
      }

      missingId = "tvGearLevelP";
      SkinTextView tvGearLevelP = rootView.findViewById(2131298417);
      if (tvGearLevelP == null) {
        break missingId;
      }

      missingId = "tvGearLevelR";
      SkinTextView tvGearLevelR = rootView.findViewById(2131298418);
      if (tvGearLevelR == null) {
        break missingId;
      }

      missingId = "tvTime";
      SkinTextView tvTime = rootView.findViewById(2131298617);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "vElec";
      SkinLinearLayout vElec = rootView.findViewById(2131298834);
      if (vElec == null) {
        break missingId;
      }

      missingId = "vFuel";
      SkinLinearLayout vFuel = rootView.findViewById(2131298850);
      if (vFuel == null) {
        break missingId;
      }

      missingId = "vGear";
      LinearLayout vGear = rootView.findViewById(2131298852);
      if (vGear == null) {
        break missingId;
      }

      missingId = "vHead";
      FrameLayout vHead = rootView.findViewById(2131298855);
      if (vHead == null) {
        break missingId;
      }

      missingId = "vTime";
      FrameLayout vTime = rootView.findViewById(2131299059);
      if (vTime == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed, so every argument passed to the constructor
      // is non-null.
      return new CarInfoBinding7((SkinLinearLayout) rootView, flBase, ivCarAqd, ivCarAutoHold,
          ivCarHwd, ivCarJg, ivCarLeft, ivCarRight, ivCarSk, ivCarSs, ivCarYg, ivElec, ivFuel,
          ivHeadCustom, pbElec, pbFuel, tvElec, tvElecRange, tvFuel, tvFuelRange,
          tvGearLevelD, tvGearLevelN, tvGearLevelP, tvGearLevelR, tvTime, vElec, vFuel, vGear,
          vHead, vTime);
    }
    // Reached only through a break; missingId then names the first lookup, in order, that returned
    // null, for example "Missing required view with ID: flBase".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
