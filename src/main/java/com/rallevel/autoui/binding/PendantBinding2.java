/*
 * Binds a layout whose root is a FrameLayout holding two further FrameLayouts found by the IDs
 * pendantRoot and root. Both inflate overloads end in bind, which requires both children and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class PendantBinding2 implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout pendantRootLayout;

  public final FrameLayout rootLayout;

  private PendantBinding2(FrameLayout rootView, FrameLayout pendantRootLayout,
      FrameLayout rootLayout) {
    this.rootView = rootView;
    this.pendantRootLayout = pendantRootLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PendantBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PendantBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the layout params during inflation; attaching by hand below keeps the
    // returned view the inflated root, which bind needs.
    View root = inflater.inflate(2131493742, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PendantBinding2 bind(View rootView) {
    String missingId;
    missing: {
      missingId = "pendantRoot";
      FrameLayout pendantRootLayout = (FrameLayout) rootView.findViewById(2131297360);
      if (pendantRootLayout == null) {
        break missing;
      }

      missingId = "root";
      // rootLayout is the view carrying the ID root somewhere in the tree and is a separate field
      // from rootView, which getRoot returns.
      FrameLayout rootLayout = (FrameLayout) rootView.findViewById(2131297422);
      if (rootLayout == null) {
        break missing;
      }

      return new PendantBinding2((FrameLayout) rootView, pendantRootLayout, rootLayout);
    }
    // If pendantRoot is absent the message names it even when root is missing too, because the
    // lookup for root never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
