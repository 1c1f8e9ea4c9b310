/*
 * Wraps a layout whose root is a LottieAnimationView, so getRoot gives direct, typed access to the
 * animation view. The inflate methods inflate and delegate to bind, which null-checks and casts
 * the root.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class LottieViewBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  private LottieViewBinding(@NonNull LottieAnimationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the LottieAnimationView root because attach is false. A parent given without
    // attachToParent only shapes layout params.
    View root = inflater.inflate(2131493599, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieViewBinding bind(@NonNull View rootView) {
    // The only check before the cast. A root of another type passes this test and fails at the
    // cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LottieViewBinding((LottieAnimationView) rootView);
  }
}
