/*
 * Wraps the image_view layout, whose root is the only view bound, typed as DnSkinImageView; there
 * are no child lookups, so bind only checks and casts the root.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;

public final class ImageViewBinding implements ViewBinding {
  @NonNull
  private final DnSkinImageView rootView;

  private ImageViewBinding(@NonNull DnSkinImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DnSkinImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the image view itself rather than parent.
    View root = inflater.inflate(R.layout.image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewBinding bind(@NonNull View rootView) {
    // Null is rejected here with the message rootView; a non-null view of another class fails at
    // the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ImageViewBinding((DnSkinImageView) rootView);
  }
}
