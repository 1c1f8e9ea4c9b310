/*
 * Binds the views of a popup layout that has a FrameLayout root: a CardView, five DnSkinTextView
 * fields and an inner FrameLayout. inflate inflates the layout detached and optionally adds it to
 * a parent, then hands the root to bind. bind looks up each child by id in a fixed order, then
 * either constructs the binding or throws, naming the first missing view. The object holds only
 * these references.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class FuelPopupBinding2 implements ViewBinding {
  @NonNull
  public final CardView popup;

  @NonNull
  public final DnSkinTextView fuelLastPhm;

  @NonNull
  public final DnSkinTextView fuelRange;

  @NonNull
  public final DnSkinTextView fuelVal;

  @NonNull
  public final DnSkinTextView milHev;

  @NonNull
  public final DnSkinTextView totalFuel;

  @NonNull
  public final FrameLayout vRoot;

  /**
   * Parameters are positional and five share DnSkinTextView. bind must pass them in exactly this
   * order, or fields would point at the wrong views without any compile error.
   */
  private FuelPopupBinding2(@NonNull FrameLayout rootView, @NonNull CardView popup,
      @NonNull DnSkinTextView fuelLastPhm, @NonNull DnSkinTextView fuelRange,
      @NonNull DnSkinTextView fuelVal, @NonNull DnSkinTextView milHev,
      @NonNull DnSkinTextView totalFuel, @NonNull FrameLayout vRoot) {
    this.rootView = rootView;
    this.popup = popup;
    this.fuelLastPhm = fuelLastPhm;
    this.fuelRange = fuelRange;
    this.fuelVal = fuelVal;
    this.milHev = milHev;
    this.totalFuel = totalFuel;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static FuelPopupBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelPopupBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout's own root. A given parent only
    // supplies layout parameters until the explicit addView below.
    View root = inflater.inflate(2131493416, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelPopupBinding2 bind(@NonNull View rootView) {
    // Each lookup first records the id name that is reported if that view is missing.
    String missingId;
    missingId: {
      // popup is checked first, so if it and later views are all absent, the message names
      // "popup".
      missingId = "popup";
      CardView popup = rootView.findViewById(2131297373);
      if (popup == null) {
        break missingId;
      }

      // The reported names keep a tv prefix that the fields drop. For example, field fuelVal is
      // reported as "tvFuelVal" and totalFuel as "tvTotalFuel".
      missingId = "tvFuelLastPhm";
      DnSkinTextView fuelLastPhm = rootView.findViewById(2131298407);
      if (fuelLastPhm == null) {
        break missingId;
      }

      missingId = "tvFuelRange";
      DnSkinTextView fuelRange = rootView.findViewById(2131298408);
      if (fuelRange == null) {
        break missingId;
      }

      missingId = "tvFuelVal";
      DnSkinTextView fuelVal = rootView.findViewById(2131298409);
      if (fuelVal == null) {
        break missingId;
      }

      missingId = "tvMilHev";
      DnSkinTextView milHev = rootView.findViewById(2131298479);
      if (milHev == null) {
        break missingId;
      }

      missingId = "tvTotalFuel";
      DnSkinTextView totalFuel = rootView.findViewById(2131298627);
      if (totalFuel == null) {
        break missingId;
      }

      missingId = "vRoot";
      // findViewById also matches the root itself. If the root carries this id, vRoot and
      // getRoot() return the same view.
      FrameLayout vRoot = rootView.findViewById(2131299020);
      if (vRoot == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after every lookup
      // has passed.
      return new FuelPopupBinding2((FrameLayout) rootView, popup, fuelLastPhm, fuelRange, fuelVal,
          milHev, totalFuel, vRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
