/*
 * Wraps a layout whose root is a LinearLayout and that exposes no child views, so callers reach
 * the inflated tree only through getRoot().
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class EmptyRootBinding implements ViewBinding {
  private final LinearLayout rootView;

  private EmptyRootBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmptyRootBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmptyRootBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only supplies layout params;
    // attaching happens below on request, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(2131493610, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyRootBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyRootBinding((LinearLayout) rootView);
  }
}
