/*
 * Gives typed access to seven skinned image views in one inflated layout and also requires a
 * circular frame in it. The inflate overloads build the tree and hand it to bind. bind checks each
 * child in a fixed order and stops at the first one absent, so a binding exists only when all
 * eight children are found.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.xlsyn.light.R;

public final class ImageGridBinding2 implements ViewBinding {
  @NonNull
  private final DnSkinFrameLayout rootView;

  @NonNull
  public final DnSkinImageView ivB;

  @NonNull
  public final DnSkinImageView ivM;

  @NonNull
  public final DnSkinImageView ivMb;

  @NonNull
  public final DnSkinImageView ivT;

  @NonNull
  public final DnSkinImageView ivTb;

  @NonNull
  public final DnSkinImageView ivTm;

  @NonNull
  public final DnSkinImageView ivTmb;

  /**
   * Arguments are assigned by position, and all seven image parameters share one type, so a
   * reordered call from bind would still compile but would swap images between fields.
   */
  private ImageGridBinding2(@NonNull DnSkinFrameLayout rootView, @NonNull DnSkinImageView ivB,
      @NonNull DnSkinImageView ivM, @NonNull DnSkinImageView ivMb, @NonNull DnSkinImageView ivT,
      @NonNull DnSkinImageView ivTb, @NonNull DnSkinImageView ivTm,
      @NonNull DnSkinImageView ivTmb, @NonNull CircleFrameLayout popup) {
    this.rootView = rootView;
    this.ivB = ivB;
    this.ivM = ivM;
    this.ivMb = ivMb;
    this.ivT = ivT;
    this.ivTb = ivTb;
    this.ivTm = ivTm;
    this.ivTmb = ivTmb;
  }

  @Override
  @NonNull
  public DnSkinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGridBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGridBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(2131493462, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGridBinding2 bind(@NonNull View rootView) {
    int id;
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // Lookups run top to bottom and the first null breaks out with missingId naming that view. For
    // example, if iv_tb is absent the message ends in ivTb, even when later views are also absent.
    missingId: {
      id = R.id.iv_b;
      missingId = "ivB";
      DnSkinImageView ivB = rootView.findViewById(id);
      if (ivB == null) {
        break missingId;
      }

      id = R.id.iv_m;
      missingId = "ivM";
      DnSkinImageView ivM = rootView.findViewById(id);
      if (ivM == null) {
        break missingId;
      }

      id = R.id.iv_mb;
      missingId = "ivMb";
      DnSkinImageView ivMb = rootView.findViewById(id);
      if (ivMb == null) {
        break missingId;
      }

      id = R.id.iv_t;
      missingId = "ivT";
      DnSkinImageView ivT = rootView.findViewById(id);
      if (ivT == null) {
        break missingId;
      }

      id = R.id.iv_tb;
      missingId = "ivTb";
      DnSkinImageView ivTb = rootView.findViewById(id);
      if (ivTb == null) {
        break missingId;
      }

      id = R.id.iv_tm;
      missingId = "ivTm";
      DnSkinImageView ivTm = rootView.findViewById(id);
      if (ivTm == null) {
        break missingId;
      }

      id = R.id.iv_tmb;
      missingId = "ivTmb";
      DnSkinImageView ivTmb = rootView.findViewById(id);
      if (ivTmb == null) {
        break missingId;
      }

      // The circular frame is required as well: a layout without popup makes bind throw even when
      // every image view was found.
      id = R.id.popup;
      missingId = "popup";
      CircleFrameLayout popup = rootView.findViewById(id);
      if (popup == null) {
        break missingId;
      }

      // The root is cast to DnSkinFrameLayout, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new ImageGridBinding2((DnSkinFrameLayout) rootView, ivB, ivM, ivMb, ivT, ivTb, ivTm,
          ivTmb, popup);
    }
    // Reached only through a break; concat appends the stored name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
