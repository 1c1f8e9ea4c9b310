/*
 * Wraps a layout whose root is a CircleFrameLayout and exposes the one required child inside it.
 * inflate passes the inflated root to bind, which checks for that child before constructing the
 * binding.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.CircleFrameLayout;

public final class CircleBaseBinding implements ViewBinding {
  @NonNull
  private final CircleFrameLayout rootView;

  @NonNull
  public final CircleFrameLayout baseCircle;

  private CircleBaseBinding(@NonNull CircleFrameLayout rootView,
      @NonNull CircleFrameLayout baseCircle) {
    this.rootView = rootView;
    this.baseCircle = baseCircle;
  }

  @Override
  @NonNull
  public CircleFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493522, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleBaseBinding bind(@NonNull View rootView) {
    CircleFrameLayout baseCircle = rootView.findViewById(2131296374);
    if (baseCircle == null) {
      // With a single lookup there is no labeled block. The message uses the layout id name
      // "bBase", not the field name baseCircle.
      throw new NullPointerException("Missing required view with ID: ".concat("bBase"));
    }

    // rootView must be a CircleFrameLayout, or this cast throws ClassCastException.
    return new CircleBaseBinding((CircleFrameLayout) rootView, baseCircle);
  }
}
