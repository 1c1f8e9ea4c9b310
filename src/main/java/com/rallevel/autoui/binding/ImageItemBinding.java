/*
 * Wraps a layout whose root is itself a SkinImageView and which has no child views to look up. The
 * inflate overloads inflate the layout and pass its root to bind, which checks it for null and
 * casts it.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinImageView;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final SkinImageView rootView;

  private ImageItemBinding(@NonNull SkinImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SkinImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493600, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // With no children to resolve, this null check is the only validation, and a null root fails
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a SkinImageView makes this cast throw ClassCastException.
    return new ImageItemBinding((SkinImageView) rootView);
  }
}
