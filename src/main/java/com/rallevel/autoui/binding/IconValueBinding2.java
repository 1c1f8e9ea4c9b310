/*
 * Binds an inflated view tree whose root is a SkinLinearLayout to a second SkinLinearLayout, an
 * image view and a text view, all found by id. The inflate overloads inflate the fixed layout and
 * pass the root to bind. bind looks the three views up in order, throws naming the first absent
 * one, and otherwise returns a binding whose fields are all non-null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class IconValueBinding2 implements ViewBinding {
  private final SkinLinearLayout rootView;

  public final SkinLinearLayout baseLayout;

  public final SkinImageView iconImage;

  public final SkinTextView valueText;

  private IconValueBinding2(SkinLinearLayout rootView,
      SkinLinearLayout baseLayout, SkinImageView iconImage,
      SkinTextView valueText) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.iconImage = iconImage;
    this.valueText = valueText;
  }

  @Override
  public SkinLinearLayout getRoot() {
    return rootView;
  }

  public static IconValueBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IconValueBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent layout parameters are applied without attaching because attachToRoot is false.
    // Attaching is done explicitly below and needs a non-null parent.
    View root = inflater.inflate(2131493701, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IconValueBinding2 bind(View rootView) {
    // Breaks out with missingId set to the first view that is not found.
    String missingId;
    missingId: {
      missingId = "flBase";
      // findViewById also matches the view it is called on, so baseLayout is the root itself if
      // the root carries the flBase id.
      SkinLinearLayout baseLayout = (SkinLinearLayout) rootView.findViewById(R.id.flBase);
      if (baseLayout == null) {
        break missingId;
      }

      missingId = "ivIcon";
      SkinImageView iconImage = (SkinImageView) rootView.findViewById(R.id.ivIcon);
      if (iconImage == null) {
        break missingId;
      }

      missingId = "tvValue";
      SkinTextView valueText = (SkinTextView) rootView.findViewById(R.id.tvValue);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast to SkinLinearLayout. Any other root type throws ClassCastException after
      // the three lookups succeed.
      return new IconValueBinding2((SkinLinearLayout) rootView, baseLayout, iconImage, valueText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
