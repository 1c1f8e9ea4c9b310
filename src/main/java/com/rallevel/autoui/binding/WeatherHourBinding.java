/*
 * Binds a small LinearLayout-rooted layout holding one DnSkinImageView and two DnSkinTextViews.
 * inflate creates the tree, and bind checks and stores the three views, throwing if any of them is
 * absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class WeatherHourBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DnSkinImageView weatherIcon;

  public final DnSkinTextView hourText;

  public final DnSkinTextView tempText;

  private WeatherHourBinding(LinearLayout rootView, DnSkinImageView weatherIcon,
      DnSkinTextView hourText, DnSkinTextView tempText) {
    this.rootView = rootView;
    this.weatherIcon = weatherIcon;
    this.hourText = hourText;
    this.tempText = tempText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WeatherHourBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WeatherHourBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflated root is returned even when attachToParent is true, because attaching is done
    // afterwards with addView rather than by the inflater.
    View root = inflater.inflate(2131493261, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be non-null and a LinearLayout. A tree with the wrong root type passes all three
   * lookups and then fails at the cast below.
   */
  public static WeatherHourBinding bind(View rootView) {
    // Every view below is required; the first one that is missing is named in the exception.
    String missingId;
    missingId: {
      DnSkinImageView weatherIcon = rootView.findViewById(2131297040);
      if (weatherIcon == null) {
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

      // If all three views exist, the holder is built. With hourText missing, for example,
      // weatherIcon is found first, then the break sends control to the throw with a message
      // ending in tvHour.
      return new WeatherHourBinding((LinearLayout) rootView, weatherIcon, hourText, tempText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
