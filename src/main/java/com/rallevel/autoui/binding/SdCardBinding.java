/*
 * Binds an SD card layout whose root and one child are both SkinLinearLayout, plus a SkinTextView.
 * inflate inflates the resource, optionally attaches it, and hands the root to bind. bind checks
 * flBase and then tvSd, and throws naming the first absent view.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class SdCardBinding implements ViewBinding {
  private final SkinLinearLayout rootView;

  /**
   * base is a child found under the flBase id, separate from rootView even though both have the
   * SkinLinearLayout type.
   */
  public final SkinLinearLayout base;

  public final SkinTextView sdText;

  private SdCardBinding(SkinLinearLayout rootView, SkinLinearLayout base, SkinTextView sdText) {
    this.rootView = rootView;
    this.base = base;
    this.sdText = sdText;
  }

  @Override
  public SkinLinearLayout getRoot() {
    return rootView;
  }

  public static SdCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SdCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493705, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SdCardBinding bind(View rootView) {
    // Each lookup records the id name of its view for the error message.
    String missingId;
    missingId: {
      missingId = "flBase";
      SkinLinearLayout base = rootView.findViewById(2131296682);
      if (base == null) {
        break missingId;
      }

      missingId = "tvSd";
      SkinTextView sdText = rootView.findViewById(2131298575);
      if (sdText == null) {
        break missingId;
      }

      // If the layout root is not a SkinLinearLayout, this cast throws ClassCastException.
      return new SdCardBinding((SkinLinearLayout) rootView, base, sdText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
