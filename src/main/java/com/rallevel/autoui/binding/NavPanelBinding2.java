/*
 * Gives typed, final references to the children of a panel layout whose root is a FrameLayout.
 * Callers either inflate the layout through one of the two inflate overloads, which both end in
 * bind, or call bind on a view they already hold. bind looks up 31 child IDs one by one in a fixed
 * order, stops at the first one it cannot find and throws a NullPointerException naming it; only
 * when every lookup returns a view does it build the binding. The fields never change after
 * construction, so the binding keeps the same view references for as long as it lives.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimLukuangView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimSimuAdasView;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class NavPanelBinding2 implements ViewBinding {
  /**
   * Every public field below was found by searching this view's tree, and getRoot returns this
   * view typed as FrameLayout.
   */
  private final FrameLayout rootView;

  /**
   * Each public field is assigned once by the constructor from a lookup that bind has already
   * checked for null, so a caller can read any of them without a null check.
   */
  public final LinearLayout baseController;

  public final SkinLinearLayout navController;

  public final SkinImageView amapButton;

  public final SkinImageView exitButton;

  public final SkinImageView companyButton;

  public final SkinImageView addButton;

  public final SkinImageView shengyinButton;

  public final SkinImageView iconImage;

  public final MinimLukuangView lukuangView;

  public final SkinTextView cameraDisText;

  public final SkinTextView cameraDisUnitText;

  public final SkinTextView cameraQujianText;

  public final SkinTextView cameraSpeedText;

  public final SkinTextView nextDisText;

  public final SkinTextView nextRoadText;

  public final SkinTextView remainDisText;

  public final SkinTextView remainTimeText;

  public final SkinTextView speedText;

  public final SkinTextView warnText;

  public final MinimSimuAdasView centerAdasView;

  public final SkinFrameLayout centerCarLayout;

  public final SkinLinearLayout cesuLayout;

  public final LinearLayout chedaoLayout;

  public final LinearLayout hldLayout;

  public final CircleFrameLayout lukuangLayout;

  public final LinearLayout navLayout;

  public final LinearLayout qujianLayout;

  public final SkinFrameLayout topLayout;

  public final FrameLayout xuhangLayout;

  /**
   * Private, so bind is the only way to get an instance; the arguments arrive in the same order
   * bind looks the views up, and the body only stores references, doing no lookups or checks of
   * its own.
   */
  private NavPanelBinding2(FrameLayout rootView, LinearLayout baseController,
      SkinLinearLayout navController, SkinImageView amapButton, SkinImageView exitButton,
      SkinImageView companyButton, SkinImageView addButton, SkinImageView shengyinButton,
      SkinImageView iconImage, SkinImageView carImage, MinimLukuangView lukuangView,
      SkinTextView cameraDisText, SkinTextView cameraDisUnitText, SkinTextView cameraQujianText,
      SkinTextView cameraQujianUnitText, SkinTextView cameraSpeedText, SkinTextView nextDisText,
      SkinTextView nextRoadText, SkinTextView remainDisText, SkinTextView remainTimeText,
      SkinTextView speedText, SkinTextView warnText, MinimSimuAdasView centerAdasView,
      SkinFrameLayout centerCarLayout, SkinLinearLayout cesuLayout, LinearLayout chedaoLayout,
      LinearLayout hldLayout, CircleFrameLayout lukuangLayout, LinearLayout navLayout,
      LinearLayout qujianLayout, SkinFrameLayout topLayout, FrameLayout xuhangLayout) {
    this.rootView = rootView;
    this.baseController = baseController;
    this.navController = navController;
    this.amapButton = amapButton;
    this.exitButton = exitButton;
    this.companyButton = companyButton;
    this.addButton = addButton;
    this.shengyinButton = shengyinButton;
    this.iconImage = iconImage;
    this.lukuangView = lukuangView;
    this.cameraDisText = cameraDisText;
    this.cameraDisUnitText = cameraDisUnitText;
    this.cameraQujianText = cameraQujianText;
    this.cameraSpeedText = cameraSpeedText;
    this.nextDisText = nextDisText;
    this.nextRoadText = nextRoadText;
    this.remainDisText = remainDisText;
    this.remainTimeText = remainTimeText;
    this.speedText = speedText;
    this.warnText = warnText;
    this.centerAdasView = centerAdasView;
    this.centerCarLayout = centerCarLayout;
    this.cesuLayout = cesuLayout;
    this.chedaoLayout = chedaoLayout;
    this.hldLayout = hldLayout;
    this.lukuangLayout = lukuangLayout;
    this.navLayout = navLayout;
    this.qujianLayout = qujianLayout;
    this.topLayout = topLayout;
    this.xuhangLayout = xuhangLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the returned
   * root has no parent and the caller must add it to a container before it can be shown.
   */
  public static NavPanelBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NavPanelBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left off in this call and done by hand below, so inflate returns the inflated
    // root itself rather than the parent, and bind always receives the view it expects.
    View root = inflater.inflate(2131493798, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no explicit null check, so a null rootView fails at the first findViewById with a
   * NullPointerException; a root that is not a FrameLayout fails only at the final cast, after all
   * lookups have passed.
   */
  public static NavPanelBinding2 bind(View rootView) {
    String missingId;
    // The labeled block gives every failure one exit: each break jumps straight to the throw after
    // the block, and only the return at its end builds a binding.
    missing: {
      // missingId is set before each lookup so that whichever break fires, it already holds the
      // name of the view that was not found; the first absent ID in this order is the one reported
      // and later IDs are not checked.
      missingId = "bBaseController";
      // findViewById searches rootView and its descendants; if a view with this ID exists but is
      // of another class, the cast throws ClassCastException instead of the missing-view error.
      LinearLayout baseController = (LinearLayout) rootView.findViewById(2131296375);
      if (baseController == null) {
        break missing;
      }

      missingId = "bNavController";
      SkinLinearLayout navController = (SkinLinearLayout) rootView.findViewById(2131296377);
      if (navController == null) {
        break missing;
      }

      missingId = "btnAmap";
      SkinImageView amapButton = (SkinImageView) rootView.findViewById(2131296426);
      if (amapButton == null) {
        break missing;
      }

      missingId = "btnExit";
      SkinImageView exitButton = (SkinImageView) rootView.findViewById(2131296444);
      if (exitButton == null) {
        break missing;
      }

      missingId = "btnGongsi";
      SkinImageView companyButton = (SkinImageView) rootView.findViewById(2131296453);
      if (companyButton == null) {
        break missing;
      }

      missingId = "btnJia";
      SkinImageView addButton = (SkinImageView) rootView.findViewById(2131296462);
      if (addButton == null) {
        break missing;
      }

      missingId = "btnShengyin";
      SkinImageView shengyinButton = (SkinImageView) rootView.findViewById(2131296490);
      if (shengyinButton == null) {
        break missing;
      }

      missingId = "icIcon";
      SkinImageView iconImage = (SkinImageView) rootView.findViewById(2131296759);
      if (iconImage == null) {
        break missing;
      }

      missingId = "ivCar";
      SkinImageView carImage = (SkinImageView) rootView.findViewById(2131296854);
      if (carImage == null) {
        break missing;
      }

      missingId = "lukuang";
      MinimLukuangView lukuangView = (MinimLukuangView) rootView.findViewById(2131297195);
      if (lukuangView == null) {
        break missing;
      }

      // The text lookups follow the same pattern; for example, a layout lacking both tvCameraDis
      // and tvWarn reports only tvCameraDis, because the block stops at the first failure.
      missingId = "tvCameraDis";
      SkinTextView cameraDisText = (SkinTextView) rootView.findViewById(2131298337);
      if (cameraDisText == null) {
        break missing;
      }

      missingId = "tvCameraDisDw";
      SkinTextView cameraDisUnitText = (SkinTextView) rootView.findViewById(2131298338);
      if (cameraDisUnitText == null) {
        break missing;
      }

      missingId = "tvCameraQujian";
      SkinTextView cameraQujianText = (SkinTextView) rootView.findViewById(2131298339);
      if (cameraQujianText == null) {
        break missing;
      }

      missingId = "tvCameraQujianDw";
      SkinTextView cameraQujianUnitText = (SkinTextView) rootView.findViewById(2131298340);
      if (cameraQujianUnitText == null) {
        break missing;
      }

      missingId = "tvCameraSpeed";
      SkinTextView cameraSpeedText = (SkinTextView) rootView.findViewById(2131298341);
      if (cameraSpeedText == null) {
        break missing;
      }

      missingId = "tvNextDis";
      SkinTextView nextDisText = (SkinTextView) rootView.findViewById(2131298498);
      if (nextDisText == null) {
        break missing;
      }

      missingId = "tvNextRoad";
      SkinTextView nextRoadText = (SkinTextView) rootView.findViewById(2131298499);
      if (nextRoadText == null) {
        break missing;
      }

      missingId = "tvRemainDis";
      SkinTextView remainDisText = (SkinTextView) rootView.findViewById(2131298542);
      if (remainDisText == null) {
        break missing;
      }

      missingId = "tvRemainTime";
      SkinTextView remainTimeText = (SkinTextView) rootView.findViewById(2131298543);
      if (remainTimeText == null) {
        break missing;
      }

      missingId = "tvSpeed";
      SkinTextView speedText = (SkinTextView) rootView.findViewById(2131298597);
      if (speedText == null) {
        break missing;
      }

      missingId = "tvWarn";
      SkinTextView warnText = (SkinTextView) rootView.findViewById(2131298659);
      if (warnText == null) {
        break missing;
      }

      missingId = "vCenterAdas";
      MinimSimuAdasView centerAdasView = (MinimSimuAdasView) rootView.findViewById(2131298776);
      if (centerAdasView == null) {
        break missing;
      }

      missingId = "vCenterCar";
      SkinFrameLayout centerCarLayout = (SkinFrameLayout) rootView.findViewById(2131298777);
      if (centerCarLayout == null) {
        break missing;
      }

      missingId = "vCesu";
      SkinLinearLayout cesuLayout = (SkinLinearLayout) rootView.findViewById(2131298778);
      if (cesuLayout == null) {
        break missing;
      }

      missingId = "vChedao";
      LinearLayout chedaoLayout = (LinearLayout) rootView.findViewById(2131298780);
      if (chedaoLayout == null) {
        break missing;
      }

      missingId = "vHld";
      LinearLayout hldLayout = (LinearLayout) rootView.findViewById(2131298857);
      if (hldLayout == null) {
        break missing;
      }

      missingId = "vLukuang";
      // A view found under this ID must be a CircleFrameLayout or a subclass of it, or the cast
      // throws; a plain FrameLayout here would not pass.
      CircleFrameLayout lukuangLayout = (CircleFrameLayout) rootView.findViewById(2131298915);
      if (lukuangLayout == null) {
        break missing;
      }

      missingId = "vNav";
      LinearLayout navLayout = (LinearLayout) rootView.findViewById(2131298960);
      if (navLayout == null) {
        break missing;
      }

      missingId = "vQujian";
      LinearLayout qujianLayout = (LinearLayout) rootView.findViewById(2131299004);
      if (qujianLayout == null) {
        break missing;
      }

      missingId = "vTop";
      SkinFrameLayout topLayout = (SkinFrameLayout) rootView.findViewById(2131299065);
      if (topLayout == null) {
        break missing;
      }

      missingId = "vXuhang";
      FrameLayout xuhangLayout = (FrameLayout) rootView.findViewById(2131299114);
      if (xuhangLayout == null) {
        break missing;
      }

      // Reached only when all 31 lookups returned views; the arguments must follow the
      // constructor's parameter order exactly, since many neighbouring parameters share a type
      // such as SkinTextView or LinearLayout and a swap would still compile.
      return new NavPanelBinding2((FrameLayout) rootView, baseController, navController, amapButton,
          exitButton, companyButton, addButton, shengyinButton, iconImage, carImage, lukuangView,
          cameraDisText, cameraDisUnitText, cameraQujianText, cameraQujianUnitText, cameraSpeedText,
          nextDisText, nextRoadText, remainDisText, remainTimeText, speedText, warnText,
          centerAdasView, centerCarLayout, cesuLayout, chedaoLayout, hldLayout, lukuangLayout,
          navLayout, qujianLayout, topLayout, xuhangLayout);
    }
    // Reached only through a break; concat builds, for example, "Missing required view with ID:
    // tvSpeed" when tvSpeed is the first lookup that came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
