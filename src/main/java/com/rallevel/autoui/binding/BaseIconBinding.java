/*
 * Binds a layout whose root is a FrameLayout holding one NiceImageView. Both inflate methods hand
 * the inflated root to bind, which finds the image by ID or throws a NullPointerException labelled
 * "ivBaseIcon".
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.common.view.NiceImageView;

import androidx.viewbinding.ViewBinding;

public final class BaseIconBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final NiceImageView icon;

  private BaseIconBinding(FrameLayout rootView, NiceImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BaseIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseIconBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, and it is added to
    // the parent only on request.
    View root = inflater.inflate(2131493390, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseIconBinding bind(View rootView) {
    NiceImageView icon = rootView.findViewById(2131296833);
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivBaseIcon"));
    }
    // The cast requires the root to be a FrameLayout.
    return new BaseIconBinding((FrameLayout) rootView, icon);
  }
}
