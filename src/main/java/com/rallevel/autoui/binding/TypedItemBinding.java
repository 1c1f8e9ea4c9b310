/*
 * Wraps a FrameLayout-rooted item and checks that five children exist: an image, an info
 * LinearLayout, an inner FrameLayout and two text views. inflate inflates the layout and passes
 * the root to bind. bind looks the children up in a fixed order and throws, naming the first one
 * absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class TypedItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Private; bind calls it only after all five lookups have succeeded.
   */
  private TypedItemBinding(FrameLayout rootView, ImageView ivType,
      LinearLayout layoutInfo, FrameLayout layoutItemRoot,
      TextView tvDetail, DnSkinTextView tvName) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TypedItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TypedItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A null parent with attachToParent true makes addView
    // throw NullPointerException.
    View root = inflater.inflate(2131493223, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TypedItemBinding bind(View rootView) {
    // missingName is the binding name of the view looked up last; it is reported if that view is missing.
    int id;
    String missingName;
    missingId: {
      id = 2131297037;
      missingName = "ivType";
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = 2131297088;
      missingName = "layoutInfo";
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = 2131297089;
      missingName = "layoutItemRoot";
      // layoutItemRoot is a child found by id, separate from the root FrameLayout passed to bind.
      FrameLayout layoutItemRoot = rootView.findViewById(id);
      if (layoutItemRoot == null) {
        break missingId;
      }

      id = 2131298373;
      missingName = "tvDetail";
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = 2131298490;
      missingName = "tvName";
      DnSkinTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException.
      return new TypedItemBinding((FrameLayout) rootView, ivType, layoutInfo, layoutItemRoot, tvDetail, tvName);
    }
    // For example, a missing tvDetail gives a message ending in "tvDetail".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
