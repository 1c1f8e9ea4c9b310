/*
 * Binds a weather row whose root is a LinearLayout to a weather icon and two text views. bind
 * finds the three children in order and throws NullPointerException naming the first one absent;
 * inflate creates the layout and delegates to bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class WeatherBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinImageView ivWeather;

  @NonNull
  public final SkinTextView tvHour;

  @NonNull
  public final SkinTextView tvTemp;

  private WeatherBinding3(@NonNull LinearLayout rootView, @NonNull SkinImageView ivWeather,
      @NonNull SkinTextView tvHour, @NonNull SkinTextView tvTemp) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.tvHour = tvHour;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, giving the root layout parameters from parent
    // while returning the root itself.
    View root = inflater.inflate(2131493642, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherBinding3 bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break carries the name of the lookup that failed
    // to the throw below.
    missingId: {
      missingId = "ivWeahter";
      SkinImageView ivWeather = rootView.findViewById(2131297040);
      if (ivWeather == null) {
        break missingId;
      }

      missingId = "tvHour";
      SkinTextView tvHour = rootView.findViewById(2131298433);
      if (tvHour == null) {
        break missingId;
      }

      missingId = "tvTemp";
      SkinTextView tvTemp = rootView.findViewById(2131298615);
      if (tvTemp == null) {
        break missingId;
      }

      // Reached only when the icon and both text views were found.
      return new WeatherBinding3((LinearLayout) rootView, ivWeather, tvHour, tvTemp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
