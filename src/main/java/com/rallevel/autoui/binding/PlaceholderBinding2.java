/*
 * Binds a layout with no looked-up children and exposes only its FrameLayout root. inflate builds
 * the tree and bind wraps it after a null check, so any FrameLayout root is accepted.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PlaceholderBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PlaceholderBinding2(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent only contributes layout parameters.
    View root = inflater.inflate(2131493427, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderBinding2 bind(@NonNull View rootView) {
    // Fails fast with the message rootView when null is passed instead of wrapping a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails the cast with ClassCastException.
    return new PlaceholderBinding2((FrameLayout) rootView);
  }
}
