/*
 * Wraps an inflated view tree whose root is a FrameLayout and holds typed references to its car
 * image and root_adas container. Both inflate overloads end in bind, which finds each child before
 * the private constructor runs, so every instance holds non-null views.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.view.AutoFitWidthFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import androidx.viewbinding.ViewBinding;

public final class AdasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SkinImageView car;

  @NonNull
  public final AutoFitWidthFrameLayout rootAdas;

  private AdasBinding(@NonNull FrameLayout rootView, @NonNull SkinImageView car,
      @NonNull AutoFitWidthFrameLayout rootAdas) {
    this.rootView = rootView;
    this.car = car;
    this.rootAdas = rootAdas;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(2131494037, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdasBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each lookup, so a break names the first view not found. For example,
    // a tree without root_adas throws with rootAdas.
    missingId: {
      id = R.id.car;
      missingId = "car";
      SkinImageView car = rootView.findViewById(id);
      if (car == null) {
        break missingId;
      }

      id = R.id.root_adas;
      missingId = "rootAdas";
      AutoFitWidthFrameLayout rootAdas = rootView.findViewById(id);
      if (rootAdas == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new AdasBinding((FrameLayout) rootView, car, rootAdas);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
