/*
 * Binds a layout whose root is itself the DnSkinTextView, so the binding has no child fields and
 * getRoot returns the text view directly.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class SingleTextBinding implements ViewBinding {
  @NonNull
  private final DnSkinTextView rootView;

  private SingleTextBinding(@NonNull DnSkinTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DnSkinTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493342, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard; it fails with the
    // message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a DnSkinTextView makes this cast throw ClassCastException.
    return new SingleTextBinding((DnSkinTextView) rootView);
  }
}
