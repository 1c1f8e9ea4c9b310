/*
 * Binds a small layout whose root is a DnSkinRelativeLayout holding three DnSkinImageView
 * children; inflate creates the tree and bind resolves the children by id, throwing on the first
 * one missing.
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
import com.rallevel.autoui.ui.dnview.view.DnSkinRelativeLayout;

public final class ImagePagerBinding implements ViewBinding {
  @NonNull
  private final DnSkinRelativeLayout rootView;

  @NonNull
  public final DnSkinImageView before;

  @NonNull
  public final DnSkinImageView next;

  @NonNull
  public final DnSkinImageView thirdExplain;

  /**
   * Reached only through bind once all three children are found.
   */
  private ImagePagerBinding(@NonNull DnSkinRelativeLayout rootView,
      @NonNull DnSkinImageView before, @NonNull DnSkinImageView next,
      @NonNull DnSkinImageView thirdExplain) {
    this.rootView = rootView;
    this.before = before;
    this.next = next;
    this.thirdExplain = thirdExplain;
  }

  @Override
  @NonNull
  public DnSkinRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root and can be cast in
    // bind; a parent, if given, only supplies layout params here.
    View root = inflater.inflate(2131493920, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePagerBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name, which is reported if the view is missing.
    int id;
    String missingName;
    missingId: {
      // Order decides the error: with both iv_before and iv_next absent, only "ivBefore" is
      // reported.
      id = R.id.iv_before;
      missingName = "ivBefore";
      DnSkinImageView ivBefore = rootView.findViewById(id);
      if (ivBefore == null) {
        break missingId;
      }

      id = R.id.iv_next;
      missingName = "ivNext";
      DnSkinImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_third_explain;
      missingName = "ivThirdExplain";
      DnSkinImageView ivThirdExplain = rootView.findViewById(id);
      if (ivThirdExplain == null) {
        break missingId;
      }

      // The root must be a DnSkinRelativeLayout or this cast throws ClassCastException.
      return new ImagePagerBinding((DnSkinRelativeLayout) rootView, ivBefore, ivNext,
          ivThirdExplain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
