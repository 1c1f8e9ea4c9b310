/*
 * Binds a weather item layout rooted in an ItemFrameLayout, exposing a skinned icon, three skinned
 * text views, and a nested ItemFrameLayout as weatherIcon, dzText, tqText, wdText and base. Both
 * inflate overloads end in bind. bind resolves the five children in that order and builds the
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * one missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class WeatherItemBinding2 implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final SkinImageView weatherIcon;

  @NonNull
  public final SkinTextView dzText;

  @NonNull
  public final SkinTextView tqText;

  @NonNull
  public final SkinTextView wdText;

  @NonNull
  public final ItemFrameLayout base;

  /**
   * Parameters keep the lookup names (ivWeather, tvDz, tvTq, tvWd, vBase) and are stored under the
   * field names, so the pairing depends on argument order; swapping two text views would silently
   * cross dzText, tqText and wdText, since all three share one type.
   */
  private WeatherItemBinding2(@NonNull ItemFrameLayout rootView, @NonNull SkinImageView ivWeather,
      @NonNull SkinTextView tvDz, @NonNull SkinTextView tvTq, @NonNull SkinTextView tvWd,
      @NonNull ItemFrameLayout vBase) {
    this.rootView = rootView;
    this.weatherIcon = ivWeather;
    this.dzText = tvDz;
    this.tqText = tvTq;
    this.wdText = tvWd;
    this.base = vBase;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent set to true requires a non-null parent
    // for the addView call.
    View root = inflater.inflate(2131493544, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherItemBinding2 bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, for the error message.
    String missingId;
    missingId: {
      // Error labels are the lookup names, so a missing weatherIcon reports "ivWeather" and a
      // missing base reports "vBase".
      missingId = "ivWeather";
      SkinImageView ivWeather = rootView.findViewById(2131297041);
      if (ivWeather == null) {
        break missingId;
      }

      missingId = "tvDz";
      SkinTextView tvDz = rootView.findViewById(2131298386);
      if (tvDz == null) {
        break missingId;
      }

      missingId = "tvTq";
      SkinTextView tvTq = rootView.findViewById(2131298636);
      if (tvTq == null) {
        break missingId;
      }

      missingId = "tvWd";
      SkinTextView tvWd = rootView.findViewById(2131298660);
      if (tvWd == null) {
        break missingId;
      }

      missingId = "vBase";
      // base has the same type as the root but is found by ID lookup, unlike rootView, which is
      // the view handed to bind.
      ItemFrameLayout vBase = rootView.findViewById(2131298720);
      if (vBase == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must be an ItemFrameLayout or this cast throws
      // ClassCastException.
      return new WeatherItemBinding2((ItemFrameLayout) rootView, ivWeather, tvDz, tvTq, tvWd,
          vBase);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
