/*
 * Wraps a view whose root is a FrameLayout and has no child lookups, so the binding only hands
 * that root back through getRoot. Both inflate overloads inflate the layout and end in bind, which
 * rejects null and casts the view.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameRootBinding2 implements ViewBinding {
  private final FrameLayout rootView;

  private FrameRootBinding2(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FrameRootBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrameRootBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent goes to the inflater only so it can build fitting layout params; attaching is
    // done by hand below so the call returns the inflated root and not the parent.
    View root = inflater.inflate(2131493689, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrameRootBinding2 bind(View rootView) {
    // A null argument gets an explicit NullPointerException with the message rootView; a non-null
    // view that is not a FrameLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FrameRootBinding2((FrameLayout) rootView);
  }
}
