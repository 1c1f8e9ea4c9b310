/*
 * Binds a layout whose root is a SkinLinearLayout from the duduSkin package to a SkinImageView
 * ivIcon and a SkinTextView tvValue. inflate creates the tree and hands its root to bind. bind
 * requires flBase, ivIcon and tvValue, checked in that order. It returns the binding, or throws
 * NullPointerException naming the first one absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class ValueItemBinding7 implements ViewBinding {
  @NonNull
  private final SkinLinearLayout rootView;

  @NonNull
  public final SkinImageView ivIcon;

  @NonNull
  public final SkinTextView tvValue;

  /**
   * The root and flBase share the type SkinLinearLayout, so passing them in the wrong order would
   * compile unnoticed.
   */
  private ValueItemBinding7(@NonNull SkinLinearLayout rootView, @NonNull SkinLinearLayout flBase,
      @NonNull SkinImageView ivIcon, @NonNull SkinTextView tvValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public SkinLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValueItemBinding7 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValueItemBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only provides layout params.
    View root = inflater.inflate(2131494036, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValueItemBinding7 bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "flBase";
      // Here flBase must be a SkinLinearLayout from the duduSkin package, or findViewById's cast
      // raises ClassCastException.
      SkinLinearLayout flBase = rootView.findViewById(2131296682);
      if (flBase == null) {
        break missingId;
      }

      // Worked case: if flBase exists but ivIcon does not, the message ends in "ivIcon" and
      // tvValue is never searched for.
      missingId = "ivIcon";
      SkinImageView ivIcon = rootView.findViewById(2131296918);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "tvValue";
      SkinTextView tvValue = rootView.findViewById(2131298649);
      if (tvValue == null) {
        break missingId;
      }

      // The root cast to SkinLinearLayout happens only after all three children were found.
      return new ValueItemBinding7((SkinLinearLayout) rootView, flBase, ivIcon, tvValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
