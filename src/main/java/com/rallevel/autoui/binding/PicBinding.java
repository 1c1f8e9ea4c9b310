/*
 * Binds a layout whose FrameLayout root holds a circular frame and a skinned custom image. inflate
 * builds the tree and bind requires both children to exist before it builds the binding. Callers
 * reach the image through pic and the root through getRoot().
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinCustomImageView;
import com.xlsyn.light.R;

public final class PicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnSkinCustomImageView pic;

  private PicBinding(@NonNull FrameLayout rootView, @NonNull CircleFrameLayout llRoot,
      @NonNull DnSkinCustomImageView pic) {
    this.rootView = rootView;
    this.pic = pic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(2131493256, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicBinding bind(@NonNull View rootView) {
    int id;
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // The circular frame ll_root is checked first, so a layout missing both children reports
    // llRoot.
    missingId: {
      id = R.id.ll_root;
      missingId = "llRoot";
      CircleFrameLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.pic;
      missingId = "pic";
      DnSkinCustomImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new PicBinding((FrameLayout) rootView, llRoot, pic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
