/*
 * Binds a view tree rooted at a FrameLayout that holds skinned image and text views, two skinned
 * frame containers, a RelativeLayout and an UnSimuAdasView. inflate creates the layout and passes
 * its root to bind. bind looks up the eight children in order and builds the binding only when all
 * are found. Otherwise it throws a NullPointerException naming the first missing view. Here each
 * field name matches the name used in that error text.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.launcher.unbounded.view.UnSimuAdasView;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class SimuAdasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SkinImageView ivCar;

  @NonNull
  public final SkinTextView tvSpeed;

  @NonNull
  public final SkinTextView tvSpeedUnit;

  /**
   * bind casts the lookup straight to UnSimuAdasView, so a view of any other class at this id
   * fails with ClassCastException.
   */
  @NonNull
  public final UnSimuAdasView vCenterAdas;

  @NonNull
  public final SkinFrameLayout vCenterCar;

  @NonNull
  public final RelativeLayout vSpeed;

  @NonNull
  public final SkinFrameLayout vTop;

  @NonNull
  public final SkinTextView vWarn;

  /**
   * Private, and called only from bind once all eight lookups succeed, so each field is non-null
   * as annotated.
   */
  private SimuAdasBinding(@NonNull FrameLayout rootView, @NonNull SkinImageView ivCar,
      @NonNull SkinTextView tvSpeed, @NonNull SkinTextView tvSpeedUnit,
      @NonNull UnSimuAdasView vCenterAdas, @NonNull SkinFrameLayout vCenterCar,
      @NonNull RelativeLayout vSpeed, @NonNull SkinFrameLayout vTop, @NonNull SkinTextView vWarn) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.tvSpeed = tvSpeed;
    this.tvSpeedUnit = tvSpeedUnit;
    this.vCenterAdas = vCenterAdas;
    this.vCenterCar = vCenterCar;
    this.vSpeed = vSpeed;
    this.vTop = vTop;
    this.vWarn = vWarn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimuAdasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimuAdasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params while attachToRoot is false; when attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(2131494044, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimuAdasBinding bind(@NonNull View rootView) {
    // Each lookup records its view name for the error thrown when a view is missing.
    String missingId;
    missing: {
      // ivCar is checked first, so if it and later views are all missing, the error names ivCar.
      missingId = "ivCar";
      SkinImageView ivCar = (SkinImageView) rootView.findViewById(2131296854);
      if (ivCar == null) {
        break missing;
      }

      missingId = "tvSpeed";
      SkinTextView tvSpeed = (SkinTextView) rootView.findViewById(2131298597);
      if (tvSpeed == null) {
        break missing;
      }

      missingId = "tvSpeedUnit";
      SkinTextView tvSpeedUnit = (SkinTextView) rootView.findViewById(2131298599);
      if (tvSpeedUnit == null) {
        break missing;
      }

      missingId = "vCenterAdas";
      UnSimuAdasView vCenterAdas = (UnSimuAdasView) rootView.findViewById(2131298776);
      if (vCenterAdas == null) {
        break missing;
      }

      missingId = "vCenterCar";
      SkinFrameLayout vCenterCar = (SkinFrameLayout) rootView.findViewById(2131298777);
      if (vCenterCar == null) {
        break missing;
      }

      missingId = "vSpeed";
      RelativeLayout vSpeed = (RelativeLayout) rootView.findViewById(2131299035);
      if (vSpeed == null) {
        break missing;
      }

      missingId = "vTop";
      SkinFrameLayout vTop = (SkinFrameLayout) rootView.findViewById(2131299065);
      if (vTop == null) {
        break missing;
      }

      missingId = "vWarn";
      SkinTextView vWarn = (SkinTextView) rootView.findViewById(2131299092);
      if (vWarn == null) {
        break missing;
      }

      // The root must be a FrameLayout or a subclass of it; any other root type throws
      // ClassCastException here.
      return new SimuAdasBinding((FrameLayout) rootView, ivCar, tvSpeed, tvSpeedUnit, vCenterAdas,
          vCenterCar, vSpeed, vTop, vWarn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
