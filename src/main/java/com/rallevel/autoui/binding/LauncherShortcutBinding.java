/*
 * Binds a launcher item layout rooted at an ItemFrameLayout with fourteen children: five
 * SkinImageView views, two SkinView views, two SkinTextView speed labels, four FrameLayout
 * containers and a SkinLinearLayout. inflate builds the tree and passes its root to bind. bind
 * checks every child in field order and only then builds the binding, so each public field is
 * non-null. The binding keeps references only and does not change any view's state.
 */
package com.rallevel.autoui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.torlarex.libs.duduSkin.view.SkinView;
import com.xlsyn.light.R;

public final class LauncherShortcutBinding implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final SkinImageView btnApp;

  @NonNull
  public final SkinImageView btnCar;

  @NonNull
  public final SkinImageView btnNav;

  @NonNull
  public final SkinImageView btnPaper;

  @NonNull
  public final SkinView iApp;

  @NonNull
  public final SkinView iCar;

  @NonNull
  public final SkinImageView icon;

  @NonNull
  public final SkinTextView tvSpeed;

  @NonNull
  public final SkinTextView tvSpeedUnit;

  @NonNull
  public final FrameLayout vApp;

  @NonNull
  public final FrameLayout vCar;

  @NonNull
  public final SkinLinearLayout vController;

  @NonNull
  public final FrameLayout vNav;

  @NonNull
  public final FrameLayout vPaper;

  private LauncherShortcutBinding(@NonNull ItemFrameLayout rootView, @NonNull SkinImageView btnApp,
      @NonNull SkinImageView btnCar, @NonNull SkinImageView btnNav, @NonNull SkinImageView btnPaper,
      @NonNull SkinView iApp, @NonNull SkinView iCar, @NonNull SkinImageView icon,
      @NonNull SkinTextView tvSpeed, @NonNull SkinTextView tvSpeedUnit, @NonNull FrameLayout vApp,
      @NonNull FrameLayout vCar, @NonNull SkinLinearLayout vController, @NonNull FrameLayout vNav,
      @NonNull FrameLayout vPaper) {
    this.rootView = rootView;
    this.btnApp = btnApp;
    this.btnCar = btnCar;
    this.btnNav = btnNav;
    this.btnPaper = btnPaper;
    this.iApp = iApp;
    this.iCar = iCar;
    this.icon = icon;
    this.tvSpeed = tvSpeed;
    this.tvSpeedUnit = tvSpeedUnit;
    this.vApp = vApp;
    this.vCar = vCar;
    this.vController = vController;
    this.vNav = vNav;
    this.vPaper = vPaper;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container. The code that later adds it
    // decides how it is sized.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attaching is left to addView below so that
    // the same inflated root is bound either way.
    View root = inflater.inflate(2131493577, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherShortcutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "btnApp";
      // Lookups run in field order and stop at the first null. Views further down the list are not
      // searched once one is missing.
      SkinImageView btnApp = rootView.findViewById(2131296427);
      if (btnApp == null) {
        break missingId;
      }

      missingId = "btnCar";
      SkinImageView btnCar = rootView.findViewById(2131296430);
      if (btnCar == null) {
        break missingId;
      }

      missingId = "btnNav";
      SkinImageView btnNav = rootView.findViewById(2131296474);
      if (btnNav == null) {
        break missingId;
      }

      missingId = "btnPaper";
      SkinImageView btnPaper = rootView.findViewById(2131296478);
      if (btnPaper == null) {
        break missingId;
      }

      missingId = "iApp";
      SkinView iApp = rootView.findViewById(2131296757);
      if (iApp == null) {
        break missingId;
      }

      missingId = "iCar";
      SkinView iCar = rootView.findViewById(2131296758);
      if (iCar == null) {
        break missingId;
      }

      missingId = "icon";
      // icon is found by the constant R.id.icon from the imported R class rather than by a literal
      // number, so that import decides which ID is searched.
      SkinImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "tvSpeed";
      SkinTextView tvSpeed = rootView.findViewById(2131298597);
      if (tvSpeed == null) {
        break missingId;
      }

      missingId = "tvSpeedUnit";
      SkinTextView tvSpeedUnit = rootView.findViewById(2131298599);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      missingId = "vApp";
      FrameLayout vApp = rootView.findViewById(2131298709);
      if (vApp == null) {
        break missingId;
      }

      missingId = "vCar";
      FrameLayout vCar = rootView.findViewById(2131298764);
      if (vCar == null) {
        break missingId;
      }

      missingId = "vController";
      SkinLinearLayout vController = rootView.findViewById(2131298794);
      if (vController == null) {
        break missingId;
      }

      missingId = "vNav";
      FrameLayout vNav = rootView.findViewById(2131298960);
      if (vNav == null) {
        break missingId;
      }

      missingId = "vPaper";
      FrameLayout vPaper = rootView.findViewById(2131298984);
      if (vPaper == null) {
        break missingId;
      }

      // The root must be an ItemFrameLayout for the cast to pass. Arguments follow the
      // constructor's parameter order, and several share a type, such as btnApp and btnCar, which
      // are both SkinImageView. Swapping two of those would still compile but bind each field to
      // the other view.
      return new LauncherShortcutBinding((ItemFrameLayout) rootView, btnApp, btnCar, btnNav,
          btnPaper, iApp, iCar, icon, tvSpeed, tvSpeedUnit, vApp, vCar, vController, vNav, vPaper);
    }
    // If vController is the first absent view, missingId is "vController" when the break fires.
    // The message ends with that name, and vNav and vPaper are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
