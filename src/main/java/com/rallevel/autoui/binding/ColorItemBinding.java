/*
 * Binds a small layout with a FrameLayout root, one DnSkinView and one DnSkinFrameLayout, both
 * found by ID in bind. inflate only creates the tree and then defers to bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;

public final class ColorItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final DnSkinView colorView;

  public final DnSkinFrameLayout contentLayout;

  private ColorItemBinding(FrameLayout rootView, DnSkinView colorView,
      DnSkinFrameLayout contentLayout) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.contentLayout = contentLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ColorItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ColorItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws NullPointerException after
    // inflation has already happened.
    View root = inflater.inflate(2131493338, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ColorItemBinding bind(View rootView) {
    // Every view below is required; the first one that is missing is named in the exception.
    String missingId;
    missingId: {
      DnSkinView colorView = rootView.findViewById(2131296562);
      if (colorView == null) {
        missingId = "color";
        break missingId;
      }

      DnSkinFrameLayout contentLayout = rootView.findViewById(2131297422);
      if (contentLayout == null) {
        missingId = "root";
        break missingId;
      }

      // Only two lookups guard construction. The color view is checked first, so a tree lacking
      // both views yields a message ending in color and root is never searched.
      return new ColorItemBinding((FrameLayout) rootView, colorView, contentLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
