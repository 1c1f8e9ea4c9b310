/*
 * Wraps a layout whose only bound view is its ItemFrameLayout root, so bind checks nothing except
 * that the root is non-null and of that type. inflate inflates the resource, optionally attaches
 * it, and delegates to bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemRootBinding implements ViewBinding {
  private final ItemFrameLayout rootView;

  private ItemRootBinding(ItemFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  public static ItemRootBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRootBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493593, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRootBinding bind(View rootView) {
    // There are no children to look up, so a null root is the only failure reported by name; a
    // root of the wrong type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRootBinding((ItemFrameLayout) rootView);
  }
}
