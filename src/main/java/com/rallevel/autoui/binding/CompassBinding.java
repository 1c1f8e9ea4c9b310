/*
 * Binds an inflated view tree rooted at an ItemFrameLayout to three text views and a compass view
 * found by id. The inflate overloads inflate the fixed layout and route the root through bind.
 * bind performs four ordered lookups, throws naming the first absent id, and otherwise builds the
 * binding with all four views non-null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCompassView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class CompassBinding implements ViewBinding {
  private final ItemFrameLayout rootView;

  public final SkinTextView addressText;

  public final SkinTextView directionText;

  public final SkinTextView hbText;

  public final SkinCompassView compassView;

  private CompassBinding(ItemFrameLayout rootView, SkinTextView addressText,
      SkinTextView directionText, SkinTextView hbText,
      SkinCompassView compassView) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.directionText = directionText;
    this.hbText = hbText;
    this.compassView = compassView;
  }

  @Override
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  public static CompassBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompassBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Giving the parent to inflate with attachToRoot false yields layout parameters that suit that
    // parent without attaching. When the flag is true, the parent must be non-null or addView
    // fails.
    View root = inflater.inflate(2131493534, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompassBinding bind(View rootView) {
    // Breaks out with missingId set to the first view that is not found.
    String missingId;
    missingId: {
      missingId = "tvDz";
      SkinTextView addressText = (SkinTextView) rootView.findViewById(R.id.tvDz);
      if (addressText == null) {
        break missingId;
      }

      missingId = "tvFx";
      SkinTextView directionText = (SkinTextView) rootView.findViewById(R.id.tvFx);
      if (directionText == null) {
        break missingId;
      }

      missingId = "tvHb";
      SkinTextView hbText = (SkinTextView) rootView.findViewById(R.id.tvHb);
      if (hbText == null) {
        break missingId;
      }

      missingId = "vCompass";
      SkinCompassView compassView = (SkinCompassView) rootView.findViewById(R.id.vCompass);
      if (compassView == null) {
        break missingId;
      }

      // All four views are found by this point. The root must still be an ItemFrameLayout, or the
      // cast throws ClassCastException.
      return new CompassBinding((ItemFrameLayout) rootView, addressText, directionText, hbText,
          compassView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
