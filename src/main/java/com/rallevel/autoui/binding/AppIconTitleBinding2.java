/*
 * Binds a layout whose root is a DnSkinLinearLayout to typed references for its ivIcon and title
 * views. Both inflate overloads build the view tree and hand its root to bind. bind looks up each
 * child by ID, then builds the binding or throws NullPointerException naming the first child it
 * could not find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class AppIconTitleBinding2 implements ViewBinding {
  @NonNull
  private final DnSkinLinearLayout rootView;

  @NonNull
  public final DnSkinAppIconImageView ivIcon;

  @NonNull
  public final DnSkinTextView title;

  /**
   * Private, so the only way to get an instance is through bind, which calls this after both
   * children were found non-null.
   */
  private AppIconTitleBinding2(@NonNull DnSkinLinearLayout rootView,
      @NonNull DnSkinAppIconImageView ivIcon, @NonNull DnSkinTextView title) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public DnSkinLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppIconTitleBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppIconTitleBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params, so bind receives the inflated root itself.
    View root = inflater.inflate(2131493137, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppIconTitleBinding2 bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "ivIcon";
      DnSkinAppIconImageView ivIcon = rootView.findViewById(2131296918);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "title";
      DnSkinTextView title = rootView.findViewById(com.xlsyn.light.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // root of another type could raise ClassCastException.
      return new AppIconTitleBinding2((DnSkinLinearLayout) rootView, ivIcon, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
