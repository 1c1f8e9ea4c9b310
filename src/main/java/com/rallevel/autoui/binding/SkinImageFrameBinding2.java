/*
 * Binds a FrameLayout-rooted layout whose required children are fl_base and a skinned iv_btn
 * image, and exposes ivBtn and the root. Both inflate overloads hand the inflated tree to bind,
 * which checks the children in order and throws when one is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin2.view.SkinImageView;

import androidx.viewbinding.ViewBinding;

public final class SkinImageFrameBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SkinImageView ivBtn;

  /**
   * Private, and bind is the only caller, after both lookups have succeeded.
   */
  private SkinImageFrameBinding2(@NonNull FrameLayout rootView, @NonNull FrameLayout flBase,
      @NonNull SkinImageView ivBtn) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinImageFrameBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinImageFrameBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned unattached so bind sees it directly. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(2131493982, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinImageFrameBinding2 bind(@NonNull View rootView) {
    int id;
    String missingId;
    // fl_base is checked first, so a tree missing both children reports flBase, and one missing
    // only iv_btn reports ivBtn.
    missingId: {
      id = R.id.fl_base;
      missingId = "flBase";
      FrameLayout flBase = rootView.findViewById(id);
      if (flBase == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      missingId = "ivBtn";
      SkinImageView ivBtn = rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      return new SkinImageFrameBinding2((FrameLayout) rootView, flBase, ivBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
