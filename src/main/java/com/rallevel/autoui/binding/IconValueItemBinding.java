/*
 * Binds a small layout rooted at a SkinLinearLayout that holds a nested SkinLinearLayout base, an
 * icon and a value text. inflate delegates to bind, which looks up flBase, ivIcon and tvValue in
 * turn and throws naming the first missing one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class IconValueItemBinding implements ViewBinding {
  /**
   * Filled from id flBase. It is held apart from the root field even though both are
   * SkinLinearLayout.
   */
  @NonNull
  public final SkinLinearLayout baseLayout;

  @NonNull
  public final SkinImageView iconImage;

  @NonNull
  public final SkinTextView valueText;

  @NonNull
  private final SkinLinearLayout rootView;

  private IconValueItemBinding(@NonNull SkinLinearLayout rootView,
      @NonNull SkinLinearLayout baseLayout, @NonNull SkinImageView iconImage,
      @NonNull SkinTextView valueText) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.iconImage = iconImage;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public SkinLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(2131493723, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconValueItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id name of the first missing one goes into the exception.
    String missingId;
    missing: {
      missingId = "flBase";
      SkinLinearLayout flBase = rootView.findViewById(R.id.flBase);
      if (flBase == null) {
        break missing;
      }

      missingId = "ivIcon";
      SkinImageView ivIcon = rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
        break missing;
      }

      missingId = "tvValue";
      SkinTextView tvValue = rootView.findViewById(R.id.tvValue);
      if (tvValue == null) {
        break missing;
      }

      // The cast throws ClassCastException if rootView is not a SkinLinearLayout. flBase, ivIcon
      // and tvValue map to baseLayout, iconImage and valueText.
      return new IconValueItemBinding((SkinLinearLayout) rootView, flBase, ivIcon, tvValue);
    }
    // For example, a layout without tvValue yields "Missing required view with ID: tvValue".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
