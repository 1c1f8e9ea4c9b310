/*
 * Wraps a layout whose root is itself a TabLayout and exposes only that root. There are no child
 * lookups to fail.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabLayoutViewBinding implements ViewBinding {
  private final TabLayout rootView;

  private TabLayoutViewBinding(TabLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public TabLayout getRoot() {
    return rootView;
  }

  public static TabLayoutViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TabLayoutViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131492972, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabLayoutViewBinding bind(View rootView) {
    // With no children to look up, only the root is checked. The cast below throws
    // ClassCastException if the root is not a TabLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TabLayoutViewBinding((TabLayout) rootView);
  }
}
