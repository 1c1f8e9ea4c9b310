/*
 * Wraps an info item layout whose root is a SkinLinearLayout holding flBase, an icon SkinImageView
 * and a value SkinTextView. inflate builds the tree and passes it to bind, which checks the three
 * children in order before the private constructor stores them. A returned binding never has a
 * null field.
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

public final class InfoItemBinding3 implements ViewBinding {
  @NonNull
  private final SkinLinearLayout rootView;

  /**
   * Looked up by id like the other children; if the root itself carries the flBase id,
   * findViewById returns the root, and this field and rootView are the same object.
   */
  @NonNull
  public final SkinLinearLayout flBase;

  @NonNull
  public final SkinImageView ivIcon;

  @NonNull
  public final SkinTextView tvValue;

  private InfoItemBinding3(@NonNull SkinLinearLayout rootView, @NonNull SkinLinearLayout flBase,
      @NonNull SkinImageView ivIcon, @NonNull SkinTextView tvValue) {
    this.rootView = rootView;
    this.flBase = flBase;
    this.ivIcon = ivIcon;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public SkinLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(2131493702, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemBinding3 bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is named in the exception.
    String missingId;
    // Any break skips the return and lands on the throw with missingId naming the failed lookup.
    missingId: {
      missingId = "flBase";
      SkinLinearLayout flBase = (SkinLinearLayout) rootView.findViewById(R.id.flBase);
      if (flBase == null) {
        break missingId;
      }

      missingId = "ivIcon";
      SkinImageView ivIcon = (SkinImageView) rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "tvValue";
      SkinTextView tvValue = (SkinTextView) rootView.findViewById(R.id.tvValue);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a SkinLinearLayout or the cast throws ClassCastException.
      return new InfoItemBinding3((SkinLinearLayout) rootView, flBase, ivIcon, tvValue);
    }
    // For example, a missing ivIcon reports "ivIcon" once flBase has been found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
