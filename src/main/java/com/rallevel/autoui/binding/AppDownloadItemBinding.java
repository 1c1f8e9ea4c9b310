/*
 * Holds typed references to the views of one inflated layout whose root is a FrameLayout, for a
 * download list item. Callers either inflate the layout through one of the two inflate methods or
 * hand an existing tree to bind. Both paths end in bind, which looks up each required child by
 * resource ID and builds the instance only if every lookup succeeds. The public fields are then
 * fixed for the life of the binding, and getRoot hands back the tree's top view.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.common.view.NiceImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinCustomImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class AppDownloadItemBinding implements ViewBinding {
  /**
   * Top of the tree that bind was given. The cast in bind means a root of another type fails with
   * ClassCastException before any instance exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLayoutMain;

  @NonNull
  public final ImageView ivLayoutMinim;

  @NonNull
  public final NiceImageView ivMark;

  @NonNull
  public final DnSkinTextView name;

  @NonNull
  public final DnSkinCustomImageView pic;

  @NonNull
  public final DnSkinTextView uname;

  @NonNull
  public final NiceImageView upic;

  @NonNull
  public final DnSkinTextView xiazaiNum;

  private AppDownloadItemBinding(@NonNull FrameLayout rootView,
      @NonNull DnSkinFrameLayout flPic, @NonNull ImageView ivLayoutMain,
      @NonNull ImageView ivLayoutMinim, @NonNull NiceImageView ivMark,
      @NonNull DnSkinLinearLayout llRoot, @NonNull DnSkinTextView name,
      @NonNull DnSkinCustomImageView pic, @NonNull DnSkinTextView uname,
      @NonNull NiceImageView upic, @NonNull DnSkinTextView xiazaiNum) {
    this.rootView = rootView;
    this.ivLayoutMain = ivLayoutMain;
    this.ivLayoutMinim = ivLayoutMinim;
    this.ivMark = ivMark;
    this.name = name;
    this.pic = pic;
    this.uname = uname;
    this.upic = upic;
    this.xiazaiNum = xiazaiNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than the parent. A
    // given parent still supplies layout params for the root.
    View root = inflater.inflate(2131493273, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDownloadItemBinding bind(@NonNull View rootView) {
    // Holds the name of the lookup in progress. At a break it still names the view that came back
    // null.
    String missingId;
    // Each break leaves the labeled block and skips the constructor. For example, if ID 2131296931
    // is absent, missingId is "ivLayoutMain" when the break runs, and the exception reads "Missing
    // required view with ID: ivLayoutMain".
    missingId: {
      missingId = "flPic";
      DnSkinFrameLayout flPic = rootView.findViewById(2131296697);
      if (flPic == null) {
        break missingId;
      }

      missingId = "ivLayoutMain";
      ImageView ivLayoutMain = rootView.findViewById(2131296931);
      if (ivLayoutMain == null) {
        break missingId;
      }

      missingId = "ivLayoutMinim";
      ImageView ivLayoutMinim = rootView.findViewById(2131296932);
      if (ivLayoutMinim == null) {
        break missingId;
      }

      missingId = "ivMark";
      NiceImageView ivMark = rootView.findViewById(2131296943);
      if (ivMark == null) {
        break missingId;
      }

      missingId = "llRoot";
      DnSkinLinearLayout llRoot = rootView.findViewById(2131297175);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "name";
      DnSkinTextView name = rootView.findViewById(2131297302);
      if (name == null) {
        break missingId;
      }

      missingId = "pic";
      DnSkinCustomImageView pic = rootView.findViewById(2131297362);
      if (pic == null) {
        break missingId;
      }

      missingId = "uname";
      DnSkinTextView uname = rootView.findViewById(2131298690);
      if (uname == null) {
        break missingId;
      }

      missingId = "upic";
      NiceImageView upic = rootView.findViewById(2131298698);
      if (upic == null) {
        break missingId;
      }

      missingId = "xiazaiNum";
      DnSkinTextView xiazaiNum = rootView.findViewById(2131299170);
      if (xiazaiNum == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their view.
      return new AppDownloadItemBinding((FrameLayout) rootView, flPic, ivLayoutMain, ivLayoutMinim,
          ivMark, llRoot, name, pic, uname, upic, xiazaiNum);
    }
    // Only reachable through a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
