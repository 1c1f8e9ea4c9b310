/*
 * Holds typed references to the views of one inflated layout whose root is a FrameLayout. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up five IDs and
 * then either constructs the binding or throws NullPointerException naming the first absent ID.
 * The fields and getRoot are fixed at construction, so each binding stays tied to the tree it was
 * bound from.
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
import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class AppItemBinding2 implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnSkinAppIconImageView iconView;

  @NonNull
  public final DnSkinTextView nameText;

  @NonNull
  public final CircleFrameLayout itemRoot;

  @NonNull
  public final DnSkinImageView selectImage;

  /**
   * Private, so every instance comes from bind, after all five lookups returned non-null views.
   */
  private AppItemBinding2(@NonNull FrameLayout rootView,
      @NonNull DnSkinAppIconImageView iconView, @NonNull DnSkinLinearLayout itemLayout,
      @NonNull DnSkinTextView nameText, @NonNull CircleFrameLayout itemRoot,
      @NonNull DnSkinImageView selectImage) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.nameText = nameText;
    this.itemRoot = itemRoot;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false, so the inflated layout root is what reaches bind rather than parent,
   * while a given parent can still supply the root's layout params. When attachToParent is true,
   * addView does the attaching and needs a non-null parent.
   */
  @NonNull
  public static AppItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493191, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemBinding2 bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one leaves the block with its ID name.
    int id;
    String missingId;
    missingId: {
      id = R.id.icon;
      missingId = "icon";
      DnSkinAppIconImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.item;
      missingId = "item";
      DnSkinLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      DnSkinTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.root;
      missingId = "root";
      CircleFrameLayout itemRoot = rootView.findViewById(id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.select;
      missingId = "select";
      DnSkinImageView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AppItemBinding2((FrameLayout) rootView, iconView, itemLayout, nameText, itemRoot,
          selectImage);
    }
    // Reached only through a break. For example, if icon and item are found but name is null,
    // missingId is "name" and the message reads "Missing required view with ID: name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
