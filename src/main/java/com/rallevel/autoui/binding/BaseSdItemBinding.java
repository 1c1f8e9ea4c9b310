/*
 * Binds a two-view layout whose root is a SkinLinearLayout, exposing its base layout and its text
 * view. inflate builds the tree and hands the root to bind, which requires both children in order
 * and throws naming the first one it cannot find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class BaseSdItemBinding implements ViewBinding {
  @NonNull
  private final SkinLinearLayout rootView;

  @NonNull
  public final SkinLinearLayout baseLayout;

  @NonNull
  public final SkinTextView sdText;

  private BaseSdItemBinding(@NonNull SkinLinearLayout rootView,
      @NonNull SkinLinearLayout baseLayout, @NonNull SkinTextView sdText) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.sdText = sdText;
  }

  @Override
  @NonNull
  public SkinLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but the root joins it only through
    // the explicit addView when attachToParent is true.
    View root = inflater.inflate(2131493704, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSdItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a failed one can be reported.
    String missingId;
    // Lookups run flBase then tvSd; a break jumps to the throw with the current name, so a missing
    // flBase is reported even if tvSd is also absent.
    missingId: {
      missingId = "flBase";
      SkinLinearLayout baseLayout = rootView.findViewById(2131296682);
      if (baseLayout == null) {
        break missingId;
      }

      missingId = "tvSd";
      SkinTextView sdText = rootView.findViewById(2131298575);
      if (sdText == null) {
        break missingId;
      }

      // The root must itself be a SkinLinearLayout, or the cast throws ClassCastException after
      // both lookups succeed.
      return new BaseSdItemBinding((SkinLinearLayout) rootView, baseLayout, sdText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
