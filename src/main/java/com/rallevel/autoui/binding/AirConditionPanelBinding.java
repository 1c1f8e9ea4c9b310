/*
 * Holds typed references to the child views of one inflated panel layout, so callers can reach
 * them as fields instead of searching the tree each time. Both inflate methods turn the layout
 * resource into a view tree and pass its root to bind. bind looks up each required child by ID in
 * a fixed order and builds the binding only if all of them are found. The first absent child stops
 * binding with a NullPointerException that names its field, so a partly filled binding is never
 * returned.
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

import com.airbnb.lottie.LottieAnimationView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.rallevel.autoui.ui.popup.view.aircon.AirTempWheelView;

/**
 * A view binding for the air condition panel layout.
 **/
public final class AirConditionPanelBinding implements ViewBinding {
  /**
   * This is the view bind was given, cast to FrameLayout, so the layout's top element must be a
   * FrameLayout or bind throws ClassCastException.
   */
  private final FrameLayout rootLayout;

  /**
   * This field and every field below it is final and set once by the private constructor, and it
   * is non-null whenever construction succeeds.
   */
  public final DnSkinImageView ivAc;

  public final DnSkinImageView ivAcmax;

  public final DnSkinImageView ivAuto;

  public final DnSkinImageView ivCycle;

  public final DnSkinImageView ivHcs;

  public final DnSkinImageView ivKsjh;

  public final DnSkinImageView ivLbJr;

  public final DnSkinImageView ivLbTf;

  public final DnSkinImageView ivLfJr;

  public final DnSkinImageView ivLfTf;

  public final DnSkinImageView ivPower;

  public final DnSkinImageView ivQcs;

  public final DnSkinImageView ivRbJr;

  public final DnSkinImageView ivRbTf;

  public final DnSkinImageView ivRfJr;

  public final DnSkinImageView ivRfTf;

  public final DnSkinImageView ivSync;

  public final DnSkinImageView ivTengfeng;

  /**
   * The ivWind fields are declared as plain View, so bind accepts any view class at their IDs, and
   * callers that need a subtype must cast.
   */
  public final View ivWind1;

  public final View ivWind2;

  public final View ivWind3;

  public final View ivWind4;

  public final View ivWind5;

  public final View ivWind6;

  public final View ivWind7;

  public final DnSkinImageView ivWindB;

  public final DnSkinImageView ivWindM;

  public final DnSkinImageView ivWindT;

  /**
   * The binding only stores the animation view, and starting or stopping it is left to callers.
   */
  public final LottieAnimationView lav;

  /**
   * This is a descendant found under its own ID and is distinct from rootLayout, which getRoot
   * returns.
   */
  public final DnSkinFrameLayout root;

  /**
   * The left and right wheels share one type but are found under separate IDs, so swapping the two
   * arguments would still compile.
   */
  public final AirTempWheelView rvAtLeft;

  public final AirTempWheelView rvAtRight;

  /**
   * The declared type must match the view the layout puts at this ID, because the generic
   * findViewById result is cast on assignment in bind and a mismatch throws ClassCastException.
   */
  public final LinearLayout vLb;

  public final FrameLayout vPopup;

  public final LinearLayout vRb;

  public final DnSkinLinearLayout vTempButton;

  public final FrameLayout vTempRoot;

  public final FrameLayout vTouch;

  public final DnSkinView vTouchMark;

  /**
   * Each vWind container has its own lookup, and bind checks no relation between these containers
   * and the ivWind views.
   */
  public final FrameLayout vWind1;

  public final FrameLayout vWind2;

  public final FrameLayout vWind3;

  public final FrameLayout vWind4;

  public final FrameLayout vWind5;

  public final FrameLayout vWind6;

  public final FrameLayout vWind7;

  /**
   * vWindJia and vWindJian are the last two lookups, so a layout missing one of them is reported
   * only after every earlier view has been found.
   */
  public final FrameLayout vWindJia;

  public final FrameLayout vWindJian;

  /**
   * The constructor is private, so instances come only from bind, which passes non-null views. The
   * argument order must match the order bind uses, and many neighbouring parameters share a type,
   * so a swap would compile without any error.
   */
  private AirConditionPanelBinding(@NonNull FrameLayout rootLayout,
      @NonNull DnSkinImageView ivAc, @NonNull DnSkinImageView ivAcmax,
      @NonNull DnSkinImageView ivAuto, @NonNull DnSkinImageView ivCycle,
      @NonNull DnSkinImageView ivHcs, @NonNull DnSkinImageView ivKsjh,
      @NonNull DnSkinImageView ivLbJr, @NonNull DnSkinImageView ivLbTf,
      @NonNull DnSkinImageView ivLfJr, @NonNull DnSkinImageView ivLfTf,
      @NonNull DnSkinImageView ivPower, @NonNull DnSkinImageView ivQcs,
      @NonNull DnSkinImageView ivRbJr, @NonNull DnSkinImageView ivRbTf,
      @NonNull DnSkinImageView ivRfJr, @NonNull DnSkinImageView ivRfTf,
      @NonNull DnSkinImageView ivSync, @NonNull DnSkinImageView ivTengfeng, @NonNull View ivWind1,
      @NonNull View ivWind2, @NonNull View ivWind3, @NonNull View ivWind4, @NonNull View ivWind5,
      @NonNull View ivWind6, @NonNull View ivWind7, @NonNull DnSkinImageView ivWindB,
      @NonNull DnSkinImageView ivWindM, @NonNull DnSkinImageView ivWindT,
      @NonNull LottieAnimationView lav, @NonNull DnSkinFrameLayout root,
      @NonNull AirTempWheelView rvAtLeft, @NonNull AirTempWheelView rvAtRight,
      @NonNull LinearLayout vLb, @NonNull FrameLayout vPopup, @NonNull LinearLayout vRb,
      @NonNull DnSkinLinearLayout vTempButton, @NonNull FrameLayout vTempRoot,
      @NonNull FrameLayout vTouch, @NonNull DnSkinView vTouchMark, @NonNull FrameLayout vWind1,
      @NonNull FrameLayout vWind2, @NonNull FrameLayout vWind3, @NonNull FrameLayout vWind4,
      @NonNull FrameLayout vWind5, @NonNull FrameLayout vWind6, @NonNull FrameLayout vWind7,
      @NonNull FrameLayout vWindJia, @NonNull FrameLayout vWindJian) {
    // Each assignment stores a reference, and the views stay part of the inflated tree.
    this.rootLayout = rootLayout;
    this.ivAc = ivAc;
    this.ivAcmax = ivAcmax;
    this.ivAuto = ivAuto;
    this.ivCycle = ivCycle;
    this.ivHcs = ivHcs;
    this.ivKsjh = ivKsjh;
    this.ivLbJr = ivLbJr;
    this.ivLbTf = ivLbTf;
    this.ivLfJr = ivLfJr;
    this.ivLfTf = ivLfTf;
    this.ivPower = ivPower;
    this.ivQcs = ivQcs;
    this.ivRbJr = ivRbJr;
    this.ivRbTf = ivRbTf;
    this.ivRfJr = ivRfJr;
    this.ivRfTf = ivRfTf;
    this.ivSync = ivSync;
    this.ivTengfeng = ivTengfeng;
    this.ivWind1 = ivWind1;
    this.ivWind2 = ivWind2;
    this.ivWind3 = ivWind3;
    this.ivWind4 = ivWind4;
    this.ivWind5 = ivWind5;
    this.ivWind6 = ivWind6;
    this.ivWind7 = ivWind7;
    this.ivWindB = ivWindB;
    this.ivWindM = ivWindM;
    this.ivWindT = ivWindT;
    this.lav = lav;
    this.root = root;
    this.rvAtLeft = rvAtLeft;
    this.rvAtRight = rvAtRight;
    this.vLb = vLb;
    this.vPopup = vPopup;
    this.vRb = vRb;
    this.vTempButton = vTempButton;
    this.vTempRoot = vTempRoot;
    this.vTouch = vTouch;
    this.vTouchMark = vTouchMark;
    this.vWind1 = vWind1;
    this.vWind2 = vWind2;
    this.vWind3 = vWind3;
    this.vWind4 = vWind4;
    this.vWind5 = vWind5;
    this.vWind6 = vWind6;
    this.vWind7 = vWind7;
    this.vWindJia = vWindJia;
    this.vWindJian = vWindJian;
  }

  /**
   * This overload leaves the tree detached: with no parent, the root gets no layout params from a
   * container, and the caller must add getRoot() to the hierarchy itself.
   */
  @NonNull
  public static AirConditionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirConditionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(2131493395, parent, false);
    // Adding the view by hand keeps the returned value the layout root in both cases, and
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * This returns the view bind received, not the child field named root.
   */
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * bind also works on a tree inflated elsewhere, as long as it contains every required ID.
   * findViewById searches the given view and all its descendants, so the IDs may sit at any depth.
   */
  @NonNull
  public static AirConditionPanelBinding bind(@NonNull View rootView) {
    // Every lookup records the name of its view, so the first missing one is reported.
    String missingId;
    // Any failed lookup leaves the labelled block and falls through to the throw, and only code
    // that reaches the end of the block returns a binding.
    missingId: {
      // The name is set before the lookup, so if ivAc is absent the message reads "Missing
      // required view with ID: ivAc".
      missingId = "ivAc";
      DnSkinImageView ivAc = rootView.findViewById(2131296803);
      if (ivAc == null) {
        break missingId;
      }

      missingId = "ivAcmax";
      DnSkinImageView ivAcmax = rootView.findViewById(2131296816);
      if (ivAcmax == null) {
        break missingId;
      }

      missingId = "ivAuto";
      DnSkinImageView ivAuto = rootView.findViewById(2131296824);
      if (ivAuto == null) {
        break missingId;
      }

      missingId = "ivCycle";
      DnSkinImageView ivCycle = rootView.findViewById(2131296872);
      if (ivCycle == null) {
        break missingId;
      }

      missingId = "ivHcs";
      DnSkinImageView ivHcs = rootView.findViewById(2131296912);
      if (ivHcs == null) {
        break missingId;
      }

      missingId = "ivKsjh";
      DnSkinImageView ivKsjh = rootView.findViewById(2131296930);
      if (ivKsjh == null) {
        break missingId;
      }

      missingId = "ivLbJr";
      DnSkinImageView ivLbJr = rootView.findViewById(2131296934);
      if (ivLbJr == null) {
        break missingId;
      }

      missingId = "ivLbTf";
      DnSkinImageView ivLbTf = rootView.findViewById(2131296935);
      if (ivLbTf == null) {
        break missingId;
      }

      missingId = "ivLfJr";
      DnSkinImageView ivLfJr = rootView.findViewById(2131296938);
      if (ivLfJr == null) {
        break missingId;
      }

      missingId = "ivLfTf";
      DnSkinImageView ivLfTf = rootView.findViewById(2131296939);
      if (ivLfTf == null) {
        break missingId;
      }

      missingId = "ivPower";
      DnSkinImageView ivPower = rootView.findViewById(2131296979);
      if (ivPower == null) {
        break missingId;
      }

      missingId = "ivQcs";
      DnSkinImageView ivQcs = rootView.findViewById(2131296983);
      if (ivQcs == null) {
        break missingId;
      }

      missingId = "ivRbJr";
      DnSkinImageView ivRbJr = rootView.findViewById(2131296989);
      if (ivRbJr == null) {
        break missingId;
      }

      missingId = "ivRbTf";
      DnSkinImageView ivRbTf = rootView.findViewById(2131296990);
      if (ivRbTf == null) {
        break missingId;
      }

      missingId = "ivRfJr";
      DnSkinImageView ivRfJr = rootView.findViewById(2131296992);
      if (ivRfJr == null) {
        break missingId;
      }

      missingId = "ivRfTf";
      DnSkinImageView ivRfTf = rootView.findViewById(2131296993);
      if (ivRfTf == null) {
        break missingId;
      }

      missingId = "ivSync";
      DnSkinImageView ivSync = rootView.findViewById(2131297016);
      if (ivSync == null) {
        break missingId;
      }

      missingId = "ivTengfeng";
      DnSkinImageView ivTengfeng = rootView.findViewById(2131297023);
      if (ivTengfeng == null) {
        break missingId;
      }

      missingId = "ivWind1";
      View ivWind1 = rootView.findViewById(2131297045);
      if (ivWind1 == null) {
        break missingId;
      }

      missingId = "ivWind2";
      View ivWind2 = rootView.findViewById(2131297046);
      if (ivWind2 == null) {
        break missingId;
      }

      missingId = "ivWind3";
      View ivWind3 = rootView.findViewById(2131297047);
      if (ivWind3 == null) {
        break missingId;
      }

      missingId = "ivWind4";
      View ivWind4 = rootView.findViewById(2131297048);
      if (ivWind4 == null) {
        break missingId;
      }

      missingId = "ivWind5";
      View ivWind5 = rootView.findViewById(2131297049);
      if (ivWind5 == null) {
        break missingId;
      }

      missingId = "ivWind6";
      View ivWind6 = rootView.findViewById(2131297050);
      if (ivWind6 == null) {
        break missingId;
      }

      missingId = "ivWind7";
      View ivWind7 = rootView.findViewById(2131297051);
      if (ivWind7 == null) {
        break missingId;
      }

      missingId = "ivWindB";
      DnSkinImageView ivWindB = rootView.findViewById(2131297052);
      if (ivWindB == null) {
        break missingId;
      }

      missingId = "ivWindM";
      DnSkinImageView ivWindM = rootView.findViewById(2131297055);
      if (ivWindM == null) {
        break missingId;
      }

      missingId = "ivWindT";
      DnSkinImageView ivWindT = rootView.findViewById(2131297057);
      if (ivWindT == null) {
        break missingId;
      }

      missingId = "lav";
      LottieAnimationView lav = rootView.findViewById(2131297077);
      if (lav == null) {
        break missingId;
      }

      // findViewById also checks rootView itself, so this matches rootView only if rootView
      // carries this ID. Otherwise it returns a descendant.
      missingId = "root";
      DnSkinFrameLayout root = rootView.findViewById(2131297422);
      if (root == null) {
        break missingId;
      }

      missingId = "rvAtLeft";
      AirTempWheelView rvAtLeft = rootView.findViewById(2131297440);
      if (rvAtLeft == null) {
        break missingId;
      }

      missingId = "rvAtRight";
      AirTempWheelView rvAtRight = rootView.findViewById(2131297441);
      if (rvAtRight == null) {
        break missingId;
      }

      missingId = "vLb";
      LinearLayout vLb = rootView.findViewById(2131298886);
      if (vLb == null) {
        break missingId;
      }

      missingId = "vPopup";
      FrameLayout vPopup = rootView.findViewById(2131298995);
      if (vPopup == null) {
        break missingId;
      }

      missingId = "vRb";
      LinearLayout vRb = rootView.findViewById(2131299006);
      if (vRb == null) {
        break missingId;
      }

      missingId = "vTempButton";
      DnSkinLinearLayout vTempButton = rootView.findViewById(2131299055);
      if (vTempButton == null) {
        break missingId;
      }

      missingId = "vTempRoot";
      FrameLayout vTempRoot = rootView.findViewById(2131299056);
      if (vTempRoot == null) {
        break missingId;
      }

      missingId = "vTouch";
      FrameLayout vTouch = rootView.findViewById(2131299073);
      if (vTouch == null) {
        break missingId;
      }

      missingId = "vTouchMark";
      DnSkinView vTouchMark = rootView.findViewById(2131299081);
      if (vTouchMark == null) {
        break missingId;
      }

      missingId = "vWind1";
      FrameLayout vWind1 = rootView.findViewById(2131299101);
      if (vWind1 == null) {
        break missingId;
      }

      missingId = "vWind2";
      FrameLayout vWind2 = rootView.findViewById(2131299103);
      if (vWind2 == null) {
        break missingId;
      }

      missingId = "vWind3";
      FrameLayout vWind3 = rootView.findViewById(2131299105);
      if (vWind3 == null) {
        break missingId;
      }

      missingId = "vWind4";
      FrameLayout vWind4 = rootView.findViewById(2131299106);
      if (vWind4 == null) {
        break missingId;
      }

      missingId = "vWind5";
      FrameLayout vWind5 = rootView.findViewById(2131299107);
      if (vWind5 == null) {
        break missingId;
      }

      missingId = "vWind6";
      FrameLayout vWind6 = rootView.findViewById(2131299108);
      if (vWind6 == null) {
        break missingId;
      }

      missingId = "vWind7";
      FrameLayout vWind7 = rootView.findViewById(2131299109);
      if (vWind7 == null) {
        break missingId;
      }

      missingId = "vWindJia";
      FrameLayout vWindJia = rootView.findViewById(2131299112);
      if (vWindJia == null) {
        break missingId;
      }

      missingId = "vWindJian";
      FrameLayout vWindJian = rootView.findViewById(2131299113);
      if (vWindJian == null) {
        break missingId;
      }

      // This line is reached only after every lookup succeeded. The FrameLayout cast happens here,
      // so a root of the wrong type throws ClassCastException rather than the missing-view
      // message.
      return new AirConditionPanelBinding((FrameLayout) rootView, ivAc, ivAcmax, ivAuto, ivCycle,
          ivHcs, ivKsjh, ivLbJr, ivLbTf, ivLfJr, ivLfTf, ivPower, ivQcs, ivRbJr, ivRbTf, ivRfJr,
          ivRfTf, ivSync, ivTengfeng, ivWind1, ivWind2, ivWind3, ivWind4, ivWind5, ivWind6, ivWind7,
          ivWindB, ivWindM, ivWindT, lav, root, rvAtLeft, rvAtRight, vLb, vPopup, vRb, vTempButton,
          vTempRoot, vTouch, vTouchMark, vWind1, vWind2, vWind3, vWind4, vWind5, vWind6, vWind7,
          vWindJia, vWindJian);
    }
    // This is reached only through a break, so missingId names the lookup that returned null. The
    // type is NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
