/*
 * Gives typed access to the SkinImageView inside a layout rooted in a FrameLayout. bind requires
 * both a FrameLayout found by ID and the image view before it builds an instance. It throws a
 * NullPointerException naming whichever of the two is missing first.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.torlarex.libs.duduSkin2.view.SkinImageView;

public final class SkinImageFrameBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SkinImageView ivBtn;

  private SkinImageFrameBinding(FrameLayout rootView, FrameLayout flBase,
      SkinImageView ivBtn) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SkinImageFrameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkinImageFrameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned detached; it joins the parent only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(2131493980, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkinImageFrameBinding bind(View rootView) {
    String missingId;
    missingId: {
      FrameLayout flBase = (FrameLayout) rootView.findViewById(2131296682);
      if (flBase == null) {
        missingId = "flBase";
        break missingId;
      }

      // Checked only after the FrameLayout lookup succeeded, so a layout lacking both views
      // reports flBase.
      SkinImageView ivBtn = (SkinImageView) rootView.findViewById(2131296845);
      if (ivBtn == null) {
        missingId = "ivBtn";
        break missingId;
      }

      return new SkinImageFrameBinding((FrameLayout) rootView, flBase, ivBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
