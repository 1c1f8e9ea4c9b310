/*
 * Binds a FrameLayout-rooted layout with two DnSkinView children. bind, reached directly or
 * through inflate, looks up left and then right and throws naming the first one missing, so both
 * fields are non-null on any constructed binding.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.google.android.material.R;

import androidx.viewbinding.ViewBinding;

public final class SplitPanelBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final DnSkinView left;

  public final DnSkinView right;

  private SplitPanelBinding(FrameLayout rootView, DnSkinView left, DnSkinView right) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SplitPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SplitPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493470, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SplitPanelBinding bind(View rootView) {
    // Each lookup records the id name of its view for the error message.
    String missingId;
    missingId: {
      missingId = "left";
      // These ids come from the imported Material components R class rather than from numeric
      // constants. Both must resolve to views inside this layout for bind to succeed.
      DnSkinView left = rootView.findViewById(R.id.left);
      if (left == null) {
        break missingId;
      }

      missingId = "right";
      DnSkinView right = rootView.findViewById(R.id.right);
      if (right == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new SplitPanelBinding((FrameLayout) rootView, left, right);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
