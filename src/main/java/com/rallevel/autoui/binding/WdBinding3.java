/*
 * Binds the wd_3 layout. inflate inflates it without attaching, optionally adds it to a parent,
 * and calls bind. bind requires flBase and tvWd and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;
import com.torlarex.libs.duduSkin.view.SkinImageView;

public final class WdBinding3 implements ViewBinding {
  @NonNull
  private final SkinLinearLayout rootView;

  @NonNull
  public final SkinLinearLayout flBase;

  @NonNull
  public final SkinTextView tvWd;
  /**
   * Unlike the other fields, icon is not checked by bind. The constructor looks up the ivWeather
   * id under the root directly, so icon is null when no such view exists, and the cast throws
   * ClassCastException if that view is not a SkinImageView.
   */
  public final SkinImageView icon;

  private WdBinding3(@NonNull SkinLinearLayout rootView, @NonNull SkinLinearLayout flBase,
      @NonNull SkinTextView tvWd) {
    this.rootView = rootView;
    this.icon = (SkinImageView) rootView.findViewById(R.id.ivWeather);
    this.flBase = flBase;
    this.tvWd = tvWd;
  }

  @Override
  @NonNull
  public SkinLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WdBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WdBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps root as the layout root. Attaching below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wd_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WdBinding3 bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.flBase;
      missingId = "flBase";
      SkinLinearLayout flBase = rootView.findViewById(id);
      if (flBase == null) {
        break missingId;
      }

      id = R.id.tvWd;
      missingId = "tvWd";
      SkinTextView tvWd = rootView.findViewById(id);
      if (tvWd == null) {
        break missingId;
      }

      // The root must be a SkinLinearLayout or this cast throws ClassCastException.
      return new WdBinding3((SkinLinearLayout) rootView, flBase, tvWd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
