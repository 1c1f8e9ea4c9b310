/*
 * Binds a layout whose root is a SkinLinearLayout to two checked child views and one unchecked
 * icon. inflate inflates it and optionally adds it to a parent, then bind looks up R.id.fl_base
 * and R.id.tv_wd and throws a NullPointerException naming the first one absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.torlarex.libs.duduSkin.view.SkinImageView;

/**
 * View binding for a layout with a single text view.
 */
public final class WdBinding2 implements ViewBinding {
  @NonNull
  private final SkinLinearLayout rootView;

  @NonNull
  public final SkinLinearLayout flBase;

  @NonNull
  public final SkinTextView tvWd;
  public final SkinImageView icon;

  private WdBinding2(@NonNull SkinLinearLayout rootView, @NonNull SkinLinearLayout flBase,
      @NonNull SkinTextView tvWd) {
    this.rootView = rootView;
    // A view with this id but of another type throws ClassCastException here, during construction.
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
  public static WdBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WdBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493721, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WdBinding2 bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "flBase";
      SkinLinearLayout flBase = rootView.findViewById(R.id.fl_base);
      if (flBase == null) {
        break missingId;
      }

      missingId = "tvWd";
      SkinTextView tvWd = rootView.findViewById(R.id.tv_wd);
      if (tvWd == null) {
        break missingId;
      }

      // The icon lookup happens inside this constructor call, after both checked lookups have
      // passed.
      return new WdBinding2((SkinLinearLayout) rootView, flBase, tvWd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
