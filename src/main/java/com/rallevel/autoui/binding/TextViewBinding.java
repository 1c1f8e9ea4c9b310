/*
 * Wraps a layout whose root is itself a DnSkinTextView, so getRoot is the only handle and no
 * children are looked up.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class TextViewBinding implements ViewBinding {
  private final DnSkinTextView rootView;

  private TextViewBinding(DnSkinTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public DnSkinTextView getRoot() {
    return rootView;
  }

  public static TextViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TextViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflated root is the text view itself. It is added to parent only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(2131493349, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextViewBinding((DnSkinTextView) rootView);
  }
}
