/*
 * Gives callers typed references to the views of one panel layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up each required child by id in a fixed
 * order and throws on the first one absent. If all are present, it passes them to the private
 * constructor, which stores them in public final fields. After that the object only holds
 * references: getRoot returns the top FrameLayout, and every field points at a view inside that
 * tree.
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
import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.rallevel.autoui.ui.popup.view.aircon.AirTempWheelView;

/**
 * Implements the ViewBinding contract, whose only required member is getRoot. Instances come only
 * from bind, which both inflate overloads call, because the constructor is private.
 */
public final class AirConPanelBinding implements ViewBinding {
  /**
   * Top view handed to bind. It is private and reached only through getRoot, while every child
   * view is a public field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnSkinImageView acIcon;

  @NonNull
  public final DnSkinImageView acMaxIcon;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final DnSkinImageView autoIcon;

  @NonNull
  public final DnSkinImageView auto2Icon;

  @NonNull
  public final View auto2Mark;

  @NonNull
  public final View autoMark;

  @NonNull
  public final AirTempWheelView atLeftList;

  @NonNull
  public final AirTempWheelView atRightList;

  @NonNull
  public final DnSkinImageView cycleIcon;

  @NonNull
  public final DnSkinImageView ecoIcon;

  @NonNull
  public final View ecoMark;

  @NonNull
  public final DnSkinImageView hcsIcon;

  @NonNull
  public final View hcsMark;

  @NonNull
  public final DnSkinImageView lbJrIcon;

  @NonNull
  public final DnSkinImageView lbTfIcon;

  @NonNull
  public final DnSkinImageView lfJrIcon;

  @NonNull
  public final DnSkinImageView lfTfIcon;

  @NonNull
  public final FrameLayout popupView;

  @NonNull
  public final DnSkinImageView powerIcon;

  @NonNull
  public final View powerMark;

  @NonNull
  public final DnSkinImageView qcsIcon;

  /**
   * Looked up by R.id.root among rootView and its descendants. It is a separate reference from the
   * private rootView field unless the top view itself carries that id, since findViewById also
   * matches the view it is called on.
   */
  @NonNull
  public final DnSkinFrameLayout panelRoot;

  @NonNull
  public final DnSkinView touchMark;

  @NonNull
  public final DnSkinImageView rbJrIcon;

  @NonNull
  public final DnSkinImageView rbTfIcon;

  @NonNull
  public final DnSkinImageView rfJrIcon;

  @NonNull
  public final DnSkinImageView rfTfIcon;

  /**
   * Bound from R.id.vTengfengMark. The field name does not follow the id, so search the layout by
   * that id when tracing this view.
   */
  @NonNull
  public final View rightMark;

  @NonNull
  public final DnSkinImageView syncIcon;

  @NonNull
  public final View syncMark;

  @NonNull
  public final DnSkinImageView tengfengIcon;

  @NonNull
  public final FrameLayout tempRoot;

  /**
   * Declared as View rather than DnSkinImageView, so callers get only View methods on it without a
   * cast. The same holds for the other windNIcon fields.
   */
  @NonNull
  public final View wind1Icon;

  @NonNull
  public final FrameLayout wind1Frame;

  @NonNull
  public final View wind1Mark;

  @NonNull
  public final View wind2Icon;

  @NonNull
  public final FrameLayout wind2Frame;

  @NonNull
  public final View wind2Mark;

  @NonNull
  public final View wind3Icon;

  @NonNull
  public final FrameLayout wind3Frame;

  @NonNull
  public final View wind4Icon;

  @NonNull
  public final FrameLayout wind4Frame;

  @NonNull
  public final View wind5Icon;

  @NonNull
  public final FrameLayout wind5Frame;

  @NonNull
  public final View wind6Icon;

  @NonNull
  public final FrameLayout wind6Frame;

  @NonNull
  public final View wind7Icon;

  @NonNull
  public final FrameLayout wind7Frame;

  @NonNull
  public final DnSkinImageView windBIcon;

  @NonNull
  public final FrameLayout windJiaFrame;

  @NonNull
  public final FrameLayout windJianFrame;

  @NonNull
  public final DnSkinImageView windMIcon;

  @NonNull
  public final DnSkinImageView windModeIcon;

  @NonNull
  public final DnSkinImageView windTIcon;

  @NonNull
  public final FrameLayout touchView;

  /**
   * Parameter order differs from the field declaration order. Many neighbouring parameters share a
   * type (DnSkinImageView, View, FrameLayout), so a swapped argument in bind still compiles but
   * wires the wrong view. Keep bind's argument list in exactly this signature's order.
   */
  private AirConPanelBinding(@NonNull FrameLayout rootView, @NonNull DnSkinImageView acIcon,
      @NonNull DnSkinImageView acMaxIcon, @NonNull DnSkinImageView autoIcon,
      @NonNull DnSkinImageView auto2Icon, @NonNull DnSkinImageView cycleIcon,
      @NonNull DnSkinImageView ecoIcon, @NonNull DnSkinImageView hcsIcon,
      @NonNull DnSkinImageView lbJrIcon, @NonNull DnSkinImageView lbTfIcon,
      @NonNull DnSkinImageView lfJrIcon, @NonNull DnSkinImageView lfTfIcon,
      @NonNull DnSkinImageView powerIcon, @NonNull DnSkinImageView qcsIcon,
      @NonNull DnSkinImageView rbJrIcon, @NonNull DnSkinImageView rbTfIcon,
      @NonNull DnSkinImageView rfJrIcon, @NonNull DnSkinImageView rfTfIcon,
      @NonNull DnSkinImageView syncIcon, @NonNull DnSkinImageView tengfengIcon,
      @NonNull View wind1Icon, @NonNull View wind2Icon, @NonNull View wind3Icon,
      @NonNull View wind4Icon, @NonNull View wind5Icon, @NonNull View wind6Icon,
      @NonNull View wind7Icon, @NonNull DnSkinImageView windBIcon, @NonNull DnSkinImageView windMIcon,
      @NonNull DnSkinImageView windModeIcon, @NonNull DnSkinImageView windTIcon,
      @NonNull LottieAnimationView animationView, @NonNull DnSkinFrameLayout panelRoot,
      @NonNull AirTempWheelView atLeftList, @NonNull AirTempWheelView atRightList,
      @NonNull View auto2Mark, @NonNull View autoMark, @NonNull View ecoMark,
      @NonNull View hcsMark, @NonNull LinearLayout lb, @NonNull FrameLayout popupView,
      @NonNull View powerMark, @NonNull LinearLayout rb,
      @NonNull View syncMark, @NonNull FrameLayout tempRoot, @NonNull View rightMark,
      @NonNull FrameLayout touchView, @NonNull DnSkinView touchMark,
      @NonNull FrameLayout wind1Frame, @NonNull View wind1Mark, @NonNull FrameLayout wind2Frame,
      @NonNull View wind2Mark, @NonNull FrameLayout wind3Frame, @NonNull FrameLayout wind4Frame,
      @NonNull FrameLayout wind5Frame, @NonNull FrameLayout wind6Frame,
      @NonNull FrameLayout wind7Frame, @NonNull FrameLayout windJiaFrame,
      @NonNull FrameLayout windJianFrame) {
    // Plain assignments only. No argument is checked here, because bind has already rejected every
    // null lookup before calling this.
    this.rootView = rootView;
    this.acIcon = acIcon;
    this.acMaxIcon = acMaxIcon;
    this.autoIcon = autoIcon;
    this.auto2Icon = auto2Icon;
    this.cycleIcon = cycleIcon;
    this.ecoIcon = ecoIcon;
    this.hcsIcon = hcsIcon;
    this.lbJrIcon = lbJrIcon;
    this.lbTfIcon = lbTfIcon;
    this.lfJrIcon = lfJrIcon;
    this.lfTfIcon = lfTfIcon;
    this.powerIcon = powerIcon;
    this.qcsIcon = qcsIcon;
    this.rbJrIcon = rbJrIcon;
    this.rbTfIcon = rbTfIcon;
    this.rfJrIcon = rfJrIcon;
    this.rfTfIcon = rfTfIcon;
    this.syncIcon = syncIcon;
    this.tengfengIcon = tengfengIcon;
    this.wind1Icon = wind1Icon;
    this.wind2Icon = wind2Icon;
    this.wind3Icon = wind3Icon;
    this.wind4Icon = wind4Icon;
    this.wind5Icon = wind5Icon;
    this.wind6Icon = wind6Icon;
    this.wind7Icon = wind7Icon;
    this.windBIcon = windBIcon;
    this.windMIcon = windMIcon;
    this.windModeIcon = windModeIcon;
    this.windTIcon = windTIcon;
    this.animationView = animationView;
    this.panelRoot = panelRoot;
    this.atLeftList = atLeftList;
    this.atRightList = atRightList;
    this.auto2Mark = auto2Mark;
    this.autoMark = autoMark;
    this.ecoMark = ecoMark;
    this.hcsMark = hcsMark;
    this.popupView = popupView;
    this.powerMark = powerMark;
    this.syncMark = syncMark;
    this.tempRoot = tempRoot;
    this.rightMark = rightMark;
    this.touchView = touchView;
    this.touchMark = touchMark;
    this.wind1Frame = wind1Frame;
    this.wind1Mark = wind1Mark;
    this.wind2Frame = wind2Frame;
    this.wind2Mark = wind2Mark;
    this.wind3Frame = wind3Frame;
    this.wind4Frame = wind4Frame;
    this.wind5Frame = wind5Frame;
    this.wind6Frame = wind6Frame;
    this.wind7Frame = wind7Frame;
    this.windJiaFrame = windJiaFrame;
    this.windJianFrame = windJianFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object that bind received, after bind cast it to FrameLayout.
    return rootView;
  }

  @NonNull
  public static AirConPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and the view
    // stays detached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirConPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, LayoutInflater returns the inflated layout's own root instead of
    // parent, which is the view bind needs. A non-null parent still supplies layout params for
    // that root.
    View root = inflater.inflate(2131493402, parent, false);
    // Attaching is done by hand before bind runs. A true attachToParent therefore requires a
    // non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws; it never returns one with some views
    // absent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required id and whose own class is FrameLayout. The
   * FrameLayout cast happens at the end, so a wrong root type fails with ClassCastException only
   * after all lookups have succeeded.
   */
  @NonNull
  public static AirConPanelBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of the labeled block, leaving id holding the id that failed.
    // The success path returns inside the block, so code after the block runs only after a break.
    missingId: {
      // Lookup order decides which id is reported when several are missing. For example, if
      // ivAcmax and ivCycle are both absent, ivAcmax is checked first and is the one named in the
      // exception.
      id = R.id.ivAc;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The assignment to DnSkinImageView is an unchecked generic cast, so a view of another
      // class with this id throws ClassCastException here instead of taking the missing-view path.
      DnSkinImageView acIcon = rootView.findViewById(id);
      if (acIcon == null) {
        break missingId;
      }

      id = R.id.ivAcmax;
      DnSkinImageView acMaxIcon = rootView.findViewById(id);
      if (acMaxIcon == null) {
        break missingId;
      }

      id = R.id.ivAuto;
      DnSkinImageView autoIcon = rootView.findViewById(id);
      if (autoIcon == null) {
        break missingId;
      }

      id = R.id.ivAuto2;
      DnSkinImageView auto2Icon = rootView.findViewById(id);
      if (auto2Icon == null) {
        break missingId;
      }

      id = R.id.ivCycle;
      DnSkinImageView cycleIcon = rootView.findViewById(id);
      if (cycleIcon == null) {
        break missingId;
      }

      id = R.id.ivEco;
      DnSkinImageView ecoIcon = rootView.findViewById(id);
      if (ecoIcon == null) {
        break missingId;
      }

      id = R.id.ivHcs;
      DnSkinImageView hcsIcon = rootView.findViewById(id);
      if (hcsIcon == null) {
        break missingId;
      }

      id = R.id.ivLbJr;
      DnSkinImageView lbJrIcon = rootView.findViewById(id);
      if (lbJrIcon == null) {
        break missingId;
      }

      id = R.id.ivLbTf;
      DnSkinImageView lbTfIcon = rootView.findViewById(id);
      if (lbTfIcon == null) {
        break missingId;
      }

      id = R.id.ivLfJr;
      DnSkinImageView lfJrIcon = rootView.findViewById(id);
      if (lfJrIcon == null) {
        break missingId;
      }

      id = R.id.ivLfTf;
      DnSkinImageView lfTfIcon = rootView.findViewById(id);
      if (lfTfIcon == null) {
        break missingId;
      }

      id = R.id.ivPower;
      DnSkinImageView powerIcon = rootView.findViewById(id);
      if (powerIcon == null) {
        break missingId;
      }

      id = R.id.ivQcs;
      DnSkinImageView qcsIcon = rootView.findViewById(id);
      if (qcsIcon == null) {
        break missingId;
      }

      id = R.id.ivRbJr;
      DnSkinImageView rbJrIcon = rootView.findViewById(id);
      if (rbJrIcon == null) {
        break missingId;
      }

      id = R.id.ivRbTf;
      DnSkinImageView rbTfIcon = rootView.findViewById(id);
      if (rbTfIcon == null) {
        break missingId;
      }

      id = R.id.ivRfJr;
      DnSkinImageView rfJrIcon = rootView.findViewById(id);
      if (rfJrIcon == null) {
        break missingId;
      }

      id = R.id.ivRfTf;
      DnSkinImageView rfTfIcon = rootView.findViewById(id);
      if (rfTfIcon == null) {
        break missingId;
      }

      id = R.id.ivSync;
      DnSkinImageView syncIcon = rootView.findViewById(id);
      if (syncIcon == null) {
        break missingId;
      }

      id = R.id.ivTengfeng;
      DnSkinImageView tengfengIcon = rootView.findViewById(id);
      if (tengfengIcon == null) {
        break missingId;
      }

      // The seven ivWind ids are held as plain View, so any view class satisfies them. Only ids
      // stored with a narrower declared type add a class requirement.
      id = R.id.ivWind1;
      View wind1Icon = rootView.findViewById(id);
      if (wind1Icon == null) {
        break missingId;
      }

      id = R.id.ivWind2;
      View wind2Icon = rootView.findViewById(id);
      if (wind2Icon == null) {
        break missingId;
      }

      id = R.id.ivWind3;
      View wind3Icon = rootView.findViewById(id);
      if (wind3Icon == null) {
        break missingId;
      }

      id = R.id.ivWind4;
      View wind4Icon = rootView.findViewById(id);
      if (wind4Icon == null) {
        break missingId;
      }

      id = R.id.ivWind5;
      View wind5Icon = rootView.findViewById(id);
      if (wind5Icon == null) {
        break missingId;
      }

      id = R.id.ivWind6;
      View wind6Icon = rootView.findViewById(id);
      if (wind6Icon == null) {
        break missingId;
      }

      id = R.id.ivWind7;
      View wind7Icon = rootView.findViewById(id);
      if (wind7Icon == null) {
        break missingId;
      }

      id = R.id.ivWindB;
      DnSkinImageView windBIcon = rootView.findViewById(id);
      if (windBIcon == null) {
        break missingId;
      }

      id = R.id.ivWindM;
      DnSkinImageView windMIcon = rootView.findViewById(id);
      if (windMIcon == null) {
        break missingId;
      }

      id = R.id.ivWindMode;
      DnSkinImageView windModeIcon = rootView.findViewById(id);
      if (windModeIcon == null) {
        break missingId;
      }

      id = R.id.ivWindT;
      DnSkinImageView windTIcon = rootView.findViewById(id);
      if (windTIcon == null) {
        break missingId;
      }

      // R.id.lav must be a LottieAnimationView, a class from the Lottie library rather than the
      // platform.
      id = R.id.lav;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.root;
      DnSkinFrameLayout panelRoot = rootView.findViewById(id);
      if (panelRoot == null) {
        break missingId;
      }

      // rvAtLeft and rvAtRight feed the atLeftList and atRightList fields, and both must be
      // AirTempWheelView instances.
      id = R.id.rvAtLeft;
      AirTempWheelView atLeftList = rootView.findViewById(id);
      if (atLeftList == null) {
        break missingId;
      }

      id = R.id.rvAtRight;
      AirTempWheelView atRightList = rootView.findViewById(id);
      if (atRightList == null) {
        break missingId;
      }

      id = R.id.vAuto2Mark;
      View auto2Mark = rootView.findViewById(id);
      if (auto2Mark == null) {
        break missingId;
      }

      id = R.id.vAutoMark;
      View autoMark = rootView.findViewById(id);
      if (autoMark == null) {
        break missingId;
      }

      id = R.id.vEcoMark;
      View ecoMark = rootView.findViewById(id);
      if (ecoMark == null) {
        break missingId;
      }

      id = R.id.vHcsMark;
      View hcsMark = rootView.findViewById(id);
      if (hcsMark == null) {
        break missingId;
      }

      // vLb and vRb are required like every other id here. bind throws if either is removed from
      // the layout.
      id = R.id.vLb;
      LinearLayout lb = rootView.findViewById(id);
      if (lb == null) {
        break missingId;
      }

      id = R.id.vPopup;
      FrameLayout popupView = rootView.findViewById(id);
      if (popupView == null) {
        break missingId;
      }

      id = R.id.vPowerMark;
      View powerMark = rootView.findViewById(id);
      if (powerMark == null) {
        break missingId;
      }

      id = R.id.vRb;
      LinearLayout rb = rootView.findViewById(id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.vSyncMark;
      View syncMark = rootView.findViewById(id);
      if (syncMark == null) {
        break missingId;
      }

      id = R.id.vTempRoot;
      FrameLayout tempRoot = rootView.findViewById(id);
      if (tempRoot == null) {
        break missingId;
      }

      // vTengfengMark is the id behind the rightMark field.
      id = R.id.vTengfengMark;
      View rightMark = rootView.findViewById(id);
      if (rightMark == null) {
        break missingId;
      }

      id = R.id.vTouch;
      FrameLayout touchView = rootView.findViewById(id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.vTouchMark;
      DnSkinView touchMark = rootView.findViewById(id);
      if (touchMark == null) {
        break missingId;
      }

      id = R.id.vWind1;
      FrameLayout wind1Frame = rootView.findViewById(id);
      if (wind1Frame == null) {
        break missingId;
      }

      id = R.id.vWind1mark;
      View wind1Mark = rootView.findViewById(id);
      if (wind1Mark == null) {
        break missingId;
      }

      id = R.id.vWind2;
      FrameLayout wind2Frame = rootView.findViewById(id);
      if (wind2Frame == null) {
        break missingId;
      }

      id = R.id.vWind2mark;
      View wind2Mark = rootView.findViewById(id);
      if (wind2Mark == null) {
        break missingId;
      }

      id = R.id.vWind3;
      FrameLayout wind3Frame = rootView.findViewById(id);
      if (wind3Frame == null) {
        break missingId;
      }

      id = R.id.vWind4;
      FrameLayout wind4Frame = rootView.findViewById(id);
      if (wind4Frame == null) {
        break missingId;
      }

      id = R.id.vWind5;
      FrameLayout wind5Frame = rootView.findViewById(id);
      if (wind5Frame == null) {
        break missingId;
      }

      id = R.id.vWind6;
      FrameLayout wind6Frame = rootView.findViewById(id);
      if (wind6Frame == null) {
        break missingId;
      }

      id = R.id.vWind7;
      FrameLayout wind7Frame = rootView.findViewById(id);
      if (wind7Frame == null) {
        break missingId;
      }

      id = R.id.vWindJia;
      FrameLayout windJiaFrame = rootView.findViewById(id);
      if (windJiaFrame == null) {
        break missingId;
      }

      id = R.id.vWindJian;
      FrameLayout windJianFrame = rootView.findViewById(id);
      if (windJianFrame == null) {
        break missingId;
      }

      // Arguments are positional and must match the constructor's order, not the field order. The
      // root is cast to FrameLayout here, after every lookup has succeeded.
      return new AirConPanelBinding((FrameLayout) rootView, acIcon, acMaxIcon, autoIcon, auto2Icon,
          cycleIcon, ecoIcon, hcsIcon, lbJrIcon, lbTfIcon, lfJrIcon, lfTfIcon, powerIcon, qcsIcon,
          rbJrIcon, rbTfIcon, rfJrIcon, rfTfIcon, syncIcon, tengfengIcon, wind1Icon, wind2Icon,
          wind3Icon, wind4Icon, wind5Icon, wind6Icon, wind7Icon, windBIcon, windMIcon, windModeIcon,
          windTIcon, animationView, panelRoot, atLeftList, atRightList, auto2Mark, autoMark,
          ecoMark, hcsMark, lb, popupView, powerMark, rb, syncMark, tempRoot, rightMark, touchView,
          touchMark, wind1Frame, wind1Mark, wind2Frame, wind2Mark, wind3Frame, wind4Frame,
          wind5Frame, wind6Frame, wind7Frame, windJiaFrame, windJianFrame);
    }
    // getResourceEntryName turns the numeric id left by the failed lookup into its entry name. For
    // example, if only R.id.vWind5 is absent, the message ends in vWind5.
    String missingId = rootView.getResources().getResourceEntryName(id);
    // The failure is a NullPointerException, so callers that catch only other exception types will
    // not intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
