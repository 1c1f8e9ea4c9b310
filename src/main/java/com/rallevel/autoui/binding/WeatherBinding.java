/*
 * Binds a weather entry made of an icon image plus hour and temperature texts, under a
 * LinearLayout root. inflate produces the view and delegates to bind, which checks the three
 * children in that order. bind throws with the first missing ID name, and otherwise returns a
 * binding with all fields set.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class WeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnSkinImageView weatherIcon;

  @NonNull
  public final DnSkinTextView hourText;

  @NonNull
  public final DnSkinTextView tempText;

  private WeatherBinding(@NonNull LinearLayout rootView, @NonNull DnSkinImageView weatherIcon,
      @NonNull DnSkinTextView hourText, @NonNull DnSkinTextView tempText) {
    this.rootView = rootView;
    this.weatherIcon = weatherIcon;
    this.hourText = hourText;
    this.tempText = tempText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only; attaching happens through addView when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(2131493260, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its ID name.
    String missingId;
    missingId: {
      DnSkinImageView weatherIcon = rootView.findViewById(2131297040);
      if (weatherIcon == null) {
        // Error messages report this lookup as ivWeahter, exactly as spelled here.
        missingId = "ivWeahter";
        break missingId;
      }
      DnSkinTextView hourText = rootView.findViewById(2131298433);
      if (hourText == null) {
        missingId = "tvHour";
        break missingId;
      }
      DnSkinTextView tempText = rootView.findViewById(2131298615);
      if (tempText == null) {
        missingId = "tvTemp";
        break missingId;
      }
      // The root view must be a LinearLayout for this cast to succeed.
      return new WeatherBinding((LinearLayout) rootView, weatherIcon, hourText, tempText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
