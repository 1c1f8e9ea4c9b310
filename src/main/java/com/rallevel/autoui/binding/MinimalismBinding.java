/*
 * Binds a screen whose root is an ActivityBaseFrameLayout and exposes its MinimalismRootView child
 * as a field. bind requires both that child and a TopView with id vTopView to be present. A
 * missing one aborts with a NullPointerException naming its id, and only a complete tree reaches
 * the constructor.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.TopView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismRootView;
import com.rallevel.autoui.ui.base.ActivityBaseFrameLayout;

public final class MinimalismBinding implements ViewBinding {
  @NonNull
  private final ActivityBaseFrameLayout rootView;

  @NonNull
  public final MinimalismRootView minimalismView;

  private MinimalismBinding(@NonNull ActivityBaseFrameLayout rootView,
      @NonNull MinimalismRootView minimalismView, @NonNull TopView vTopView) {
    this.rootView = rootView;
    this.minimalismView = minimalismView;
  }

  @Override
  @NonNull
  public ActivityBaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalismBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; passing true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(2131492901, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalismBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by name.
    String idName;
    missingId: {
      idName = "minimalismView";
      MinimalismRootView minimalismView = rootView.findViewById(R.id.minimalismView);
      if (minimalismView == null) {
        break missingId;
      }

      // Checked after minimalismView, so a tree lacking both reports minimalismView.
      idName = "vTopView";
      TopView vTopView = rootView.findViewById(R.id.vTopView);
      if (vTopView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an ActivityBaseFrameLayout.
      return new MinimalismBinding((ActivityBaseFrameLayout) rootView, minimalismView, vTopView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
