/*
 * Holds typed references to the views of one inflated check-item layout: a check image, an icon
 * image, an inner frame and a name text, all under a DnSkinFrameLayout root. Callers either
 * inflate the layout through an inflate overload, which hands the new view to bind, or pass an
 * already inflated view straight to bind. bind looks up every child by resource ID and either
 * builds the binding or throws, so a constructed instance never holds a null field.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class CheckItemBinding implements ViewBinding {
  @NonNull
  private final DnSkinFrameLayout rootView;

  @NonNull
  public final DnSkinImageView checkImage;

  @NonNull
  public final DnSkinImageView iconImage;

  @NonNull
  public final DnSkinFrameLayout innerRoot;

  @NonNull
  public final DnSkinTextView nameText;

  private CheckItemBinding(@NonNull DnSkinFrameLayout rootView, @NonNull DnSkinImageView checkImage,
      @NonNull DnSkinImageView iconImage, @NonNull DnSkinFrameLayout innerRoot,
      @NonNull DnSkinTextView nameText) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.iconImage = iconImage;
    this.innerRoot = innerRoot;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public DnSkinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, while
    // attaching is done by hand below; a true attachToParent with a null parent therefore fails on
    // addView.
    View root = inflater.inflate(2131493219, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckItemBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its ID name.
    String missingId;
    missingId: {
      DnSkinImageView checkImage = rootView.findViewById(2131296525);
      if (checkImage == null) {
        missingId = "cbUse";
        break missingId;
      }
      DnSkinImageView iconImage = rootView.findViewById(2131296918);
      if (iconImage == null) {
        missingId = "ivIcon";
        break missingId;
      }
      DnSkinFrameLayout innerRoot = rootView.findViewById(2131297422);
      if (innerRoot == null) {
        missingId = "root";
        break missingId;
      }
      DnSkinTextView nameText = rootView.findViewById(2131298490);
      if (nameText == null) {
        missingId = "tvName";
        break missingId;
      }
      // The cast requires the root view itself to be a DnSkinFrameLayout; any other root type
      // throws ClassCastException here rather than the missing-view exception.
      return new CheckItemBinding((DnSkinFrameLayout) rootView, checkImage, iconImage, innerRoot,
          nameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
