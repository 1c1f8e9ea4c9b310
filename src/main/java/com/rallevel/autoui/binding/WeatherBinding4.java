/*
 * Binds a layout rooted at a LinearLayout that holds an hour text, a weather icon and a
 * temperature text. inflate delegates to bind, which looks up ivWeahter, tvHour and tvTemp in turn
 * and throws naming the first missing id.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class WeatherBinding4 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinTextView hourText;

  @NonNull
  public final SkinTextView tempText;

  @NonNull
  public final SkinImageView weatherIcon;

  /**
   * Parameters come in the order hour text, icon, temperature, unlike the field order. bind passes
   * tvHour, ivWeahter, tvTemp to match.
   */
  private WeatherBinding4(@NonNull LinearLayout rootView, @NonNull SkinTextView hourText,
      @NonNull SkinImageView weatherIcon, @NonNull SkinTextView tempText) {
    this.rootView = rootView;
    this.hourText = hourText;
    this.tempText = tempText;
    this.weatherIcon = weatherIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens below and requires a non-null parent.
    View root = inflater.inflate(2131493643, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherBinding4 bind(@NonNull View rootView) {
    // Looks up every required child; the id name of the first missing one goes into the exception.
    String missingId;
    missing: {
      missingId = "ivWeahter";
      SkinImageView ivWeahter = rootView.findViewById(R.id.ivWeahter);
      if (ivWeahter == null) {
        break missing;
      }

      missingId = "tvHour";
      SkinTextView tvHour = rootView.findViewById(R.id.tvHour);
      if (tvHour == null) {
        break missing;
      }

      missingId = "tvTemp";
      SkinTextView tvTemp = rootView.findViewById(R.id.tvTemp);
      if (tvTemp == null) {
        break missing;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new WeatherBinding4((LinearLayout) rootView, tvHour, ivWeahter, tvTemp);
    }
    // For example, a layout without tvTemp yields "Missing required view with ID: tvTemp".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
