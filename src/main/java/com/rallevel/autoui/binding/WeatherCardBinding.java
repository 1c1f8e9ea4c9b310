/*
 * Binds a weather card rooted in an ItemFrameLayout, with an image view, several SkinTextView
 * children and a nested ItemFrameLayout. inflate inflates the layout resource without attaching,
 * optionally adds it to parent, and passes the root to bind. bind requires six children, checked
 * in a fixed order from ivWeather to vBase, and throws naming the first one missing. The public
 * fields are therefore non-null whenever a binding exists.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class WeatherCardBinding implements ViewBinding {
  private final ItemFrameLayout rootView;

  public final SkinImageView weatherIcon;

  public final SkinTextView address;

  public final SkinTextView condition;

  public final SkinTextView temperature;

  /**
   * base is the child found under vBase, a different view from rootView although both are
   * ItemFrameLayout.
   */
  public final ItemFrameLayout base;

  private WeatherCardBinding(ItemFrameLayout rootView, SkinImageView weatherIcon,
      SkinTextView address, SkinTextView title, SkinTextView condition, SkinTextView temperature,
      ItemFrameLayout base) {
    this.rootView = rootView;
    this.weatherIcon = weatherIcon;
    this.address = address;
    this.condition = condition;
    this.temperature = temperature;
    this.base = base;
  }

  @Override
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  public static WeatherCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WeatherCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493619, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WeatherCardBinding bind(View rootView) {
    // Each lookup records the id name of its view for the error message.
    String missingId;
    // A missing view stops the chain. For example, if tvTq is absent, ivWeather, tvDz and tvTitle
    // have already been found, tvWd and vBase are never looked up, and the message ends in tvTq.
    missingId: {
      missingId = "ivWeather";
      SkinImageView weatherIcon = rootView.findViewById(2131297041);
      if (weatherIcon == null) {
        break missingId;
      }

      missingId = "tvDz";
      SkinTextView address = rootView.findViewById(2131298386);
      if (address == null) {
        break missingId;
      }

      missingId = "tvTitle";
      SkinTextView title = rootView.findViewById(2131298620);
      if (title == null) {
        break missingId;
      }

      missingId = "tvTq";
      SkinTextView condition = rootView.findViewById(2131298636);
      if (condition == null) {
        break missingId;
      }

      missingId = "tvWd";
      SkinTextView temperature = rootView.findViewById(2131298660);
      if (temperature == null) {
        break missingId;
      }

      missingId = "vBase";
      ItemFrameLayout base = rootView.findViewById(2131298720);
      if (base == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not an ItemFrameLayout.
      return new WeatherCardBinding((ItemFrameLayout) rootView, weatherIcon, address, title,
          condition, temperature, base);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
