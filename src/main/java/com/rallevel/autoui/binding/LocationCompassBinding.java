/*
 * Binds a location and compass card rooted in an ItemFrameLayout, with three SkinTextView fields
 * and a SkinCompassView. Layouts reach bind either straight from a caller or through inflate,
 * which inflates the resource without attaching it and then adds it to parent when asked. bind
 * checks the four children in the order tvDz, tvFx, tvHb, vCompass and throws on the first missing
 * one, so the constructor only receives non-null views.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCompassView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class LocationCompassBinding implements ViewBinding {
  private final ItemFrameLayout rootView;

  public final SkinTextView address;

  public final SkinTextView direction;

  public final SkinTextView heading;

  public final SkinCompassView compass;

  private LocationCompassBinding(ItemFrameLayout rootView, SkinTextView address,
      SkinTextView direction, SkinTextView heading, SkinCompassView compass) {
    this.rootView = rootView;
    this.address = address;
    this.direction = direction;
    this.heading = heading;
    this.compass = compass;
  }

  @Override
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  public static LocationCompassBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LocationCompassBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here and attachment is done by hand, so bind runs on the
    // layout's own root rather than on the parent that an attaching inflate would return.
    View root = inflater.inflate(2131493649, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LocationCompassBinding bind(View rootView) {
    // Each lookup records the id name of its view for the error message.
    String missingId;
    missingId: {
      missingId = "tvDz";
      SkinTextView address = rootView.findViewById(2131298386);
      if (address == null) {
        break missingId;
      }

      missingId = "tvFx";
      SkinTextView direction = rootView.findViewById(2131298411);
      if (direction == null) {
        break missingId;
      }

      missingId = "tvHb";
      SkinTextView heading = rootView.findViewById(2131298427);
      if (heading == null) {
        break missingId;
      }

      missingId = "vCompass";
      SkinCompassView compass = rootView.findViewById(2131298786);
      if (compass == null) {
        break missingId;
      }

      // The root is cast to ItemFrameLayout; a different root type throws ClassCastException.
      return new LocationCompassBinding((ItemFrameLayout) rootView, address, direction, heading,
          compass);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
