/*
 * Binds a weather item layout with a base layout, a weekday text and a weather icon. bind requires
 * flBase and tvWd and throws naming the first one absent. The icon is looked up separately in the
 * constructor and is not checked, so it is the one field that can be null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin.view.SkinImageView;

public final class WeatherItemBinding3 implements ViewBinding {
  @NonNull
  private final SkinLinearLayout rootView;

  @NonNull
  public final SkinLinearLayout baseLayout;

  @NonNull
  public final SkinTextView weekdayText;
  public final SkinImageView icon;

  private WeatherItemBinding3(@NonNull SkinLinearLayout rootView,
      @NonNull SkinLinearLayout flBase, @NonNull SkinTextView tvWd) {
    this.rootView = rootView;
    // The cast runs on every construction; null passes through it, but a view of another class
    // under ivWeather throws ClassCastException here.
    this.icon = (SkinImageView) rootView.findViewById(R.id.ivWeather);
    this.baseLayout = flBase;
    this.weekdayText = tvWd;
  }

  @Override
  @NonNull
  public SkinLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching is done below on request.
    View root = inflater.inflate(2131493719, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherItemBinding3 bind(@NonNull View rootView) {
    String missingId;
    // missingId holds the name of the lookup in progress, so "tvWd" in the message means flBase
    // was found but the weekday text was not.
    missingId: {
      missingId = "flBase";
      SkinLinearLayout flBase = rootView.findViewById(2131296682);
      if (flBase == null) {
        break missingId;
      }

      missingId = "tvWd";
      SkinTextView tvWd = rootView.findViewById(2131298660);
      if (tvWd == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a SkinLinearLayout.
      return new WeatherItemBinding3((SkinLinearLayout) rootView, flBase, tvWd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
