/*
 * Holds direct, typed references to the views of one inflated layout, so callers can reach the
 * panel's controls without repeated lookups. Construction runs one way: inflate turns the layout
 * resource into a view tree, then bind looks up each required child by ID and passes all of them
 * to the private constructor. Because bind is the only caller of that constructor, an instance
 * exists only when all forty-eight child lookups succeed and the top view casts to FrameLayout.
 * All fields are final and set once, so a binding keeps no state that changes after it is built.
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
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.rallevel.autoui.ui.popup.view.aircon.AirTempWheelView;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot, while the public
 * fields give typed access to each child.
 */
public final class AirconPanelBinding implements ViewBinding {
  /**
   * The top view of the tree exactly as passed to bind, exposed only through getRoot. It is kept
   * apart from rootLayout, which comes from an ID lookup rather than from the argument.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is filled by one ID lookup in bind. None is ever null once the binding
   * exists, because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final DnSkinImageView acImage;

  @NonNull
  public final DnSkinImageView acMaxImage;

  @NonNull
  public final DnSkinImageView autoImage;

  @NonNull
  public final DnSkinImageView cycleImage;

  @NonNull
  public final DnSkinImageView hcsImage;

  @NonNull
  public final DnSkinImageView ksjhImage;

  @NonNull
  public final DnSkinImageView lbJrImage;

  @NonNull
  public final DnSkinImageView lbTfImage;

  @NonNull
  public final DnSkinImageView lfJrImage;

  @NonNull
  public final DnSkinImageView lfTfImage;

  @NonNull
  public final DnSkinImageView powerImage;

  @NonNull
  public final DnSkinImageView qcsImage;

  @NonNull
  public final DnSkinImageView rbJrImage;

  @NonNull
  public final DnSkinImageView rbTfImage;

  @NonNull
  public final DnSkinImageView rfJrImage;

  @NonNull
  public final DnSkinImageView rfTfImage;

  @NonNull
  public final DnSkinImageView syncImage;

  @NonNull
  public final DnSkinImageView tengfengImage;

  /**
   * The seven wind image fields are typed as plain View, so callers get only View methods on them
   * without a cast, unlike the skinned image fields above.
   */
  @NonNull
  public final View wind1Image;

  @NonNull
  public final View wind2Image;

  @NonNull
  public final View wind3Image;

  @NonNull
  public final View wind4Image;

  @NonNull
  public final View wind5Image;

  @NonNull
  public final View wind6Image;

  @NonNull
  public final View wind7Image;

  @NonNull
  public final DnSkinImageView windBImage;

  @NonNull
  public final DnSkinImageView windMImage;

  @NonNull
  public final DnSkinImageView windTImage;

  /**
   * The animation view is only found and stored here; nothing in this class loads or starts an
   * animation on it.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final DnSkinFrameLayout rootLayout;

  /**
   * Both wheels share the AirTempWheelView type and differ only in the ID they were found under:
   * rvAtLeft for this one and rvAtRight for the next.
   */
  @NonNull
  public final AirTempWheelView leftTempWheel;

  @NonNull
  public final AirTempWheelView rightTempWheel;

  @NonNull
  public final LinearLayout lbLayout;

  @NonNull
  public final FrameLayout popupLayout;

  @NonNull
  public final LinearLayout rbLayout;

  @NonNull
  public final DnSkinLinearLayout tempButtonLayout;

  @NonNull
  public final FrameLayout tempRootLayout;

  @NonNull
  public final FrameLayout touchLayout;

  @NonNull
  public final DnSkinView touchMarkView;

  /**
   * Nothing in this class links wind1Layout through wind7Layout to the wind image fields of the
   * same number; any pairing between them is left to callers.
   */
  @NonNull
  public final FrameLayout wind1Layout;

  @NonNull
  public final FrameLayout wind2Layout;

  @NonNull
  public final FrameLayout wind3Layout;

  @NonNull
  public final FrameLayout wind4Layout;

  @NonNull
  public final FrameLayout wind5Layout;

  @NonNull
  public final FrameLayout wind6Layout;

  @NonNull
  public final FrameLayout wind7Layout;

  @NonNull
  public final FrameLayout windJiaLayout;

  @NonNull
  public final FrameLayout windJianLayout;

  /**
   * Private, so bind is the only way to create a binding. It copies each argument into the field
   * of the same name and does no checks of its own, relying on bind having already rejected every
   * null.
   */
  private AirconPanelBinding(@NonNull FrameLayout rootView, @NonNull DnSkinImageView acImage,
      @NonNull DnSkinImageView acMaxImage, @NonNull DnSkinImageView autoImage,
      @NonNull DnSkinImageView cycleImage, @NonNull DnSkinImageView hcsImage,
      @NonNull DnSkinImageView ksjhImage, @NonNull DnSkinImageView lbJrImage,
      @NonNull DnSkinImageView lbTfImage, @NonNull DnSkinImageView lfJrImage,
      @NonNull DnSkinImageView lfTfImage, @NonNull DnSkinImageView powerImage,
      @NonNull DnSkinImageView qcsImage, @NonNull DnSkinImageView rbJrImage,
      @NonNull DnSkinImageView rbTfImage, @NonNull DnSkinImageView rfJrImage,
      @NonNull DnSkinImageView rfTfImage, @NonNull DnSkinImageView syncImage,
      @NonNull DnSkinImageView tengfengImage, @NonNull View wind1Image, @NonNull View wind2Image,
      @NonNull View wind3Image, @NonNull View wind4Image, @NonNull View wind5Image,
      @NonNull View wind6Image, @NonNull View wind7Image, @NonNull DnSkinImageView windBImage,
      @NonNull DnSkinImageView windMImage, @NonNull DnSkinImageView windTImage,
      @NonNull LottieAnimationView lottieView, @NonNull DnSkinFrameLayout rootLayout,
      @NonNull AirTempWheelView leftTempWheel, @NonNull AirTempWheelView rightTempWheel,
      @NonNull LinearLayout lbLayout, @NonNull FrameLayout popupLayout,
      @NonNull LinearLayout rbLayout, @NonNull DnSkinLinearLayout tempButtonLayout,
      @NonNull FrameLayout tempRootLayout, @NonNull FrameLayout touchLayout,
      @NonNull DnSkinView touchMarkView, @NonNull FrameLayout wind1Layout,
      @NonNull FrameLayout wind2Layout, @NonNull FrameLayout wind3Layout,
      @NonNull FrameLayout wind4Layout, @NonNull FrameLayout wind5Layout,
      @NonNull FrameLayout wind6Layout, @NonNull FrameLayout wind7Layout,
      @NonNull FrameLayout windJiaLayout, @NonNull FrameLayout windJianLayout) {
    this.rootView = rootView;
    this.acImage = acImage;
    this.acMaxImage = acMaxImage;
    this.autoImage = autoImage;
    this.cycleImage = cycleImage;
    this.hcsImage = hcsImage;
    this.ksjhImage = ksjhImage;
    this.lbJrImage = lbJrImage;
    this.lbTfImage = lbTfImage;
    this.lfJrImage = lfJrImage;
    this.lfTfImage = lfTfImage;
    this.powerImage = powerImage;
    this.qcsImage = qcsImage;
    this.rbJrImage = rbJrImage;
    this.rbTfImage = rbTfImage;
    this.rfJrImage = rfJrImage;
    this.rfTfImage = rfTfImage;
    this.syncImage = syncImage;
    this.tengfengImage = tengfengImage;
    this.wind1Image = wind1Image;
    this.wind2Image = wind2Image;
    this.wind3Image = wind3Image;
    this.wind4Image = wind4Image;
    this.wind5Image = wind5Image;
    this.wind6Image = wind6Image;
    this.wind7Image = wind7Image;
    this.windBImage = windBImage;
    this.windMImage = windMImage;
    this.windTImage = windTImage;
    this.lottieView = lottieView;
    this.rootLayout = rootLayout;
    this.leftTempWheel = leftTempWheel;
    this.rightTempWheel = rightTempWheel;
    this.lbLayout = lbLayout;
    this.popupLayout = popupLayout;
    this.rbLayout = rbLayout;
    this.tempButtonLayout = tempButtonLayout;
    this.tempRootLayout = tempRootLayout;
    this.touchLayout = touchLayout;
    this.touchMarkView = touchMarkView;
    this.wind1Layout = wind1Layout;
    this.wind2Layout = wind2Layout;
    this.wind3Layout = wind3Layout;
    this.wind4Layout = wind4Layout;
    this.wind5Layout = wind5Layout;
    this.wind6Layout = wind6Layout;
    this.wind7Layout = wind7Layout;
    this.windJiaLayout = windJiaLayout;
    this.windJianLayout = windJianLayout;
  }

  /**
   * Returns the view bind received, already cast to FrameLayout. This is the tree a caller must
   * place itself when the binding was inflated with attachToParent false.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout parameters against, so
   * those XML attributes on the root are ignored and the tree is left detached.
   */
  @NonNull
  public static AirconPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to build layout parameters, because the inflater is
   * always told not to attach. That way inflate returns the layout's own root rather than the
   * parent, and bind sees the right tree.
   */
  @NonNull
  public static AirconPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493394, parent, false);
    // Attaching is done by hand and appends the root as the parent's last child. This path needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first null, so only that view's name is reported
   * even if later ones are also missing. For example, if both ivAc and lav are absent, the message
   * reads "Missing required view with ID: ivAc".
   */
  @NonNull
  public static AirconPanelBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by name.
    String missingId;
    // The labelled block gives every failed lookup a single exit: break missing skips the rest of
    // the block, including the return, and lands on the throw that follows it.
    missing: {
      missingId = "ivAc";
      // findViewById is generic, so its result is cast to the declared variable type. A view that
      // has this ID but a different class fails here with ClassCastException, not with the
      // NullPointerException below.
      DnSkinImageView acImage = rootView.findViewById(R.id.ivAc);
      if (acImage == null) {
        break missing;
      }

      missingId = "ivAcmax";
      DnSkinImageView acMaxImage = rootView.findViewById(R.id.ivAcmax);
      if (acMaxImage == null) {
        break missing;
      }

      missingId = "ivAuto";
      DnSkinImageView autoImage = rootView.findViewById(R.id.ivAuto);
      if (autoImage == null) {
        break missing;
      }

      missingId = "ivCycle";
      DnSkinImageView cycleImage = rootView.findViewById(R.id.ivCycle);
      if (cycleImage == null) {
        break missing;
      }

      missingId = "ivHcs";
      DnSkinImageView hcsImage = rootView.findViewById(R.id.ivHcs);
      if (hcsImage == null) {
        break missing;
      }

      missingId = "ivKsjh";
      DnSkinImageView ksjhImage = rootView.findViewById(R.id.ivKsjh);
      if (ksjhImage == null) {
        break missing;
      }

      missingId = "ivLbJr";
      DnSkinImageView lbJrImage = rootView.findViewById(R.id.ivLbJr);
      if (lbJrImage == null) {
        break missing;
      }

      missingId = "ivLbTf";
      DnSkinImageView lbTfImage = rootView.findViewById(R.id.ivLbTf);
      if (lbTfImage == null) {
        break missing;
      }

      missingId = "ivLfJr";
      DnSkinImageView lfJrImage = rootView.findViewById(R.id.ivLfJr);
      if (lfJrImage == null) {
        break missing;
      }

      missingId = "ivLfTf";
      DnSkinImageView lfTfImage = rootView.findViewById(R.id.ivLfTf);
      if (lfTfImage == null) {
        break missing;
      }

      missingId = "ivPower";
      DnSkinImageView powerImage = rootView.findViewById(R.id.ivPower);
      if (powerImage == null) {
        break missing;
      }

      missingId = "ivQcs";
      DnSkinImageView qcsImage = rootView.findViewById(R.id.ivQcs);
      if (qcsImage == null) {
        break missing;
      }

      missingId = "ivRbJr";
      DnSkinImageView rbJrImage = rootView.findViewById(R.id.ivRbJr);
      if (rbJrImage == null) {
        break missing;
      }

      missingId = "ivRbTf";
      DnSkinImageView rbTfImage = rootView.findViewById(R.id.ivRbTf);
      if (rbTfImage == null) {
        break missing;
      }

      missingId = "ivRfJr";
      DnSkinImageView rfJrImage = rootView.findViewById(R.id.ivRfJr);
      if (rfJrImage == null) {
        break missing;
      }

      missingId = "ivRfTf";
      DnSkinImageView rfTfImage = rootView.findViewById(R.id.ivRfTf);
      if (rfTfImage == null) {
        break missing;
      }

      missingId = "ivSync";
      DnSkinImageView syncImage = rootView.findViewById(R.id.ivSync);
      if (syncImage == null) {
        break missing;
      }

      missingId = "ivTengfeng";
      DnSkinImageView tengfengImage = rootView.findViewById(R.id.ivTengfeng);
      if (tengfengImage == null) {
        break missing;
      }

      // These seven lookups ask only for View, so any view class under the ivWind1 to ivWind7 IDs
      // is accepted.
      missingId = "ivWind1";
      View wind1Image = rootView.findViewById(R.id.ivWind1);
      if (wind1Image == null) {
        break missing;
      }

      missingId = "ivWind2";
      View wind2Image = rootView.findViewById(R.id.ivWind2);
      if (wind2Image == null) {
        break missing;
      }

      missingId = "ivWind3";
      View wind3Image = rootView.findViewById(R.id.ivWind3);
      if (wind3Image == null) {
        break missing;
      }

      missingId = "ivWind4";
      View wind4Image = rootView.findViewById(R.id.ivWind4);
      if (wind4Image == null) {
        break missing;
      }

      missingId = "ivWind5";
      View wind5Image = rootView.findViewById(R.id.ivWind5);
      if (wind5Image == null) {
        break missing;
      }

      missingId = "ivWind6";
      View wind6Image = rootView.findViewById(R.id.ivWind6);
      if (wind6Image == null) {
        break missing;
      }

      missingId = "ivWind7";
      View wind7Image = rootView.findViewById(R.id.ivWind7);
      if (wind7Image == null) {
        break missing;
      }

      missingId = "ivWindB";
      DnSkinImageView windBImage = rootView.findViewById(R.id.ivWindB);
      if (windBImage == null) {
        break missing;
      }

      missingId = "ivWindM";
      DnSkinImageView windMImage = rootView.findViewById(R.id.ivWindM);
      if (windMImage == null) {
        break missing;
      }

      missingId = "ivWindT";
      DnSkinImageView windTImage = rootView.findViewById(R.id.ivWindT);
      if (windTImage == null) {
        break missing;
      }

      missingId = "lav";
      LottieAnimationView lottieView = rootView.findViewById(R.id.lav);
      if (lottieView == null) {
        break missing;
      }

      // The view with ID root is searched for inside the tree and stored as rootLayout; it does
      // not replace the rootView argument, which still backs getRoot.
      missingId = "root";
      DnSkinFrameLayout rootLayout = rootView.findViewById(R.id.root);
      if (rootLayout == null) {
        break missing;
      }

      // The left and right wheels are looked up separately, so a layout that has only one of them
      // fails at the one that is missing.
      missingId = "rvAtLeft";
      AirTempWheelView leftTempWheel = rootView.findViewById(R.id.rvAtLeft);
      if (leftTempWheel == null) {
        break missing;
      }

      missingId = "rvAtRight";
      AirTempWheelView rightTempWheel = rootView.findViewById(R.id.rvAtRight);
      if (rightTempWheel == null) {
        break missing;
      }

      missingId = "vLb";
      LinearLayout lbLayout = rootView.findViewById(R.id.vLb);
      if (lbLayout == null) {
        break missing;
      }

      missingId = "vPopup";
      FrameLayout popupLayout = rootView.findViewById(R.id.vPopup);
      if (popupLayout == null) {
        break missing;
      }

      missingId = "vRb";
      LinearLayout rbLayout = rootView.findViewById(R.id.vRb);
      if (rbLayout == null) {
        break missing;
      }

      missingId = "vTempButton";
      DnSkinLinearLayout tempButtonLayout = rootView.findViewById(R.id.vTempButton);
      if (tempButtonLayout == null) {
        break missing;
      }

      missingId = "vTempRoot";
      FrameLayout tempRootLayout = rootView.findViewById(R.id.vTempRoot);
      if (tempRootLayout == null) {
        break missing;
      }

      missingId = "vTouch";
      FrameLayout touchLayout = rootView.findViewById(R.id.vTouch);
      if (touchLayout == null) {
        break missing;
      }

      missingId = "vTouchMark";
      DnSkinView touchMarkView = rootView.findViewById(R.id.vTouchMark);
      if (touchMarkView == null) {
        break missing;
      }

      missingId = "vWind1";
      FrameLayout wind1Layout = rootView.findViewById(R.id.vWind1);
      if (wind1Layout == null) {
        break missing;
      }

      missingId = "vWind2";
      FrameLayout wind2Layout = rootView.findViewById(R.id.vWind2);
      if (wind2Layout == null) {
        break missing;
      }

      missingId = "vWind3";
      FrameLayout wind3Layout = rootView.findViewById(R.id.vWind3);
      if (wind3Layout == null) {
        break missing;
      }

      missingId = "vWind4";
      FrameLayout wind4Layout = rootView.findViewById(R.id.vWind4);
      if (wind4Layout == null) {
        break missing;
      }

      missingId = "vWind5";
      FrameLayout wind5Layout = rootView.findViewById(R.id.vWind5);
      if (wind5Layout == null) {
        break missing;
      }

      missingId = "vWind6";
      FrameLayout wind6Layout = rootView.findViewById(R.id.vWind6);
      if (wind6Layout == null) {
        break missing;
      }

      missingId = "vWind7";
      FrameLayout wind7Layout = rootView.findViewById(R.id.vWind7);
      if (wind7Layout == null) {
        break missing;
      }

      // The last two lookups; once they succeed, every required child has been found and only the
      // root cast remains.
      missingId = "vWindJia";
      FrameLayout windJiaLayout = rootView.findViewById(R.id.vWindJia);
      if (windJiaLayout == null) {
        break missing;
      }

      missingId = "vWindJian";
      FrameLayout windJianLayout = rootView.findViewById(R.id.vWindJian);
      if (windJianLayout == null) {
        break missing;
      }

      // The cast requires the tree's top view to be a FrameLayout. Any other top view, even with
      // all children present, ends in ClassCastException instead of a binding.
      return new AirconPanelBinding((FrameLayout) rootView, acImage, acMaxImage, autoImage,
          cycleImage, hcsImage, ksjhImage, lbJrImage, lbTfImage, lfJrImage, lfTfImage, powerImage,
          qcsImage, rbJrImage, rbTfImage, rfJrImage, rfTfImage, syncImage, tengfengImage,
          wind1Image, wind2Image, wind3Image, wind4Image, wind5Image, wind6Image, wind7Image,
          windBImage, windMImage, windTImage, lottieView, rootLayout, leftTempWheel, rightTempWheel,
          lbLayout, popupLayout, rbLayout, tempButtonLayout, tempRootLayout, touchLayout,
          touchMarkView, wind1Layout, wind2Layout, wind3Layout, wind4Layout, wind5Layout,
          wind6Layout, wind7Layout, windJiaLayout, windJianLayout);
    }
    // Reached only through break, with missingId holding the name assigned just before the failed
    // lookup. That name is a string literal, not taken from the R.id constant, so the two must be
    // kept in step by hand whenever an ID is renamed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
