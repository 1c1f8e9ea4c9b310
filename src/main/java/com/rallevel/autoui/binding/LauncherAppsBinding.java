/*
 * Binds a launcher card whose root is an ItemFrameLayout, exposing fifteen child views: five
 * SkinImageView, two SkinView, three SkinTextView, four FrameLayout and one SkinLinearLayout.
 * inflate creates the tree from its layout resource, optionally adds it to the parent, and passes
 * it to bind. bind resolves the children in a fixed order and throws a NullPointerException
 * carrying the first id it cannot find, so a returned binding has every field set.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.torlarex.libs.duduSkin.view.SkinView;
import com.xlsyn.light.R;

/**
 * getRoot returns ItemFrameLayout rather than a plain View, so callers can use that type's own
 * methods without casting.
 */
public final class LauncherAppsBinding implements ViewBinding {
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
  public final SkinTextView tvTitle;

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

  private LauncherAppsBinding(@NonNull ItemFrameLayout rootView, @NonNull SkinImageView btnApp,
      @NonNull SkinImageView btnCar, @NonNull SkinImageView btnNav,
      @NonNull SkinImageView btnPaper, @NonNull SkinView iApp, @NonNull SkinView iCar,
      @NonNull SkinImageView icon, @NonNull SkinTextView tvSpeed,
      @NonNull SkinTextView tvSpeedUnit, @NonNull SkinTextView tvTitle, @NonNull FrameLayout vApp,
      @NonNull FrameLayout vCar, @NonNull SkinLinearLayout vController,
      @NonNull FrameLayout vNav, @NonNull FrameLayout vPaper) {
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
    this.tvTitle = tvTitle;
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
  public static LauncherAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the card is built without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, leaving that to addView below; a null parent with
    // attachToParent true therefore throws NullPointerException there rather than inside the
    // inflater.
    View root = inflater.inflate(2131493607, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherAppsBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so the exception names the first missing view.
    String missingId;
    missingId: {
      missingId = "btnApp";
      // Each findViewById assignment casts its result to the declared field type, so an id given
      // to a view of another class throws ClassCastException instead of taking the missing-id
      // path.
      SkinImageView btnApp = rootView.findViewById(R.id.btnApp);
      if (btnApp == null) {
        break missingId;
      }

      missingId = "btnCar";
      SkinImageView btnCar = rootView.findViewById(R.id.btnCar);
      if (btnCar == null) {
        break missingId;
      }

      missingId = "btnNav";
      SkinImageView btnNav = rootView.findViewById(R.id.btnNav);
      if (btnNav == null) {
        break missingId;
      }

      missingId = "btnPaper";
      SkinImageView btnPaper = rootView.findViewById(R.id.btnPaper);
      if (btnPaper == null) {
        break missingId;
      }

      missingId = "iApp";
      SkinView iApp = rootView.findViewById(R.id.iApp);
      if (iApp == null) {
        break missingId;
      }

      missingId = "iCar";
      SkinView iCar = rootView.findViewById(R.id.iCar);
      if (iCar == null) {
        break missingId;
      }

      missingId = "icon";
      SkinImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "tvSpeed";
      SkinTextView tvSpeed = rootView.findViewById(R.id.tvSpeed);
      if (tvSpeed == null) {
        break missingId;
      }

      missingId = "tvSpeedUnit";
      SkinTextView tvSpeedUnit = rootView.findViewById(R.id.tvSpeedUnit);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      missingId = "tvTitle";
      SkinTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "vApp";
      FrameLayout vApp = rootView.findViewById(R.id.vApp);
      if (vApp == null) {
        break missingId;
      }

      missingId = "vCar";
      FrameLayout vCar = rootView.findViewById(R.id.vCar);
      if (vCar == null) {
        break missingId;
      }

      missingId = "vController";
      SkinLinearLayout vController = rootView.findViewById(R.id.vController);
      if (vController == null) {
        break missingId;
      }

      missingId = "vNav";
      FrameLayout vNav = rootView.findViewById(R.id.vNav);
      if (vNav == null) {
        break missingId;
      }

      missingId = "vPaper";
      FrameLayout vPaper = rootView.findViewById(R.id.vPaper);
      if (vPaper == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be an ItemFrameLayout; the fifteen children
      // only need to be found somewhere in the tree under it.
      return new LauncherAppsBinding((ItemFrameLayout) rootView, btnApp, btnCar, btnNav, btnPaper,
          iApp, iCar, icon, tvSpeed, tvSpeedUnit, tvTitle, vApp, vCar, vController, vNav, vPaper);
    }
    // Reached only through a break. For example, if btnApp through tvTitle resolve but vApp does
    // not, the message names vApp and none of the later ids are looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
