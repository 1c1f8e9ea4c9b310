/*
 * Wraps the value_item6 layout: a SkinLinearLayout root holding a base container, an icon and a
 * value text. bind looks up the three by ID and builds the holder only when all are present;
 * otherwise it throws NullPointerException naming the first missing one.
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

public final class ValueItemBinding6 implements ViewBinding {
  @NonNull
  private final SkinLinearLayout rootView;

  /**
   * base is a separate lookup of R.id.fl_base; since findViewById also checks the view it is
   * called on, a root carrying that ID would make base and the root one object.
   */
  @NonNull
  public final SkinLinearLayout base;

  @NonNull
  public final SkinImageView icon;

  @NonNull
  public final SkinTextView value;

  private ValueItemBinding6(@NonNull SkinLinearLayout rootView, @NonNull SkinLinearLayout flBase,
      @NonNull SkinImageView ivIcon, @NonNull SkinTextView tvValue) {
    this.rootView = rootView;
    this.base = flBase;
    this.icon = ivIcon;
    this.value = tvValue;
  }

  @Override
  @NonNull
  public SkinLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValueItemBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValueItemBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's own SkinLinearLayout rather than
    // parent.
    View root = inflater.inflate(R.layout.value_item6, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValueItemBinding6 bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "flBase";
      SkinLinearLayout flBase = rootView.findViewById(R.id.fl_base);
      if (flBase == null) {
        break missingId;
      }

      missingId = "ivIcon";
      SkinImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "tvValue";
      SkinTextView tvValue = rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException.
      return new ValueItemBinding6((SkinLinearLayout) rootView, flBase, ivIcon, tvValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
