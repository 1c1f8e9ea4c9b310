/*
 * Wraps an ItemFrameLayout-rooted layout holding an icon plus five name and five value
 * SkinTextViews, and exposes the ten text views as numbered public fields. inflate() inflates
 * without letting the inflater attach, optionally adds the root to the parent, and hands it to
 * bind(). bind() requires all eleven children and throws with the ID name of the first absent one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class LauncherInfoGridBinding implements ViewBinding {
  private final ItemFrameLayout rootView;

  /**
   * Names and values are ten separate fields rather than arrays, so code that fills a name and its
   * value must use the same numeric suffix on both.
   */
  public final SkinTextView nameView1;

  public final SkinTextView nameView2;

  public final SkinTextView nameView3;

  public final SkinTextView nameView4;

  public final SkinTextView nameView5;

  public final SkinTextView valueView1;

  public final SkinTextView valueView2;

  public final SkinTextView valueView3;

  public final SkinTextView valueView4;

  public final SkinTextView valueView5;

  // The icon view is checked by bind() but not kept.
  private LauncherInfoGridBinding(ItemFrameLayout rootView, SkinImageView iconView,
      SkinTextView nameView1, SkinTextView nameView2, SkinTextView nameView3,
      SkinTextView nameView4, SkinTextView nameView5, SkinTextView valueView1,
      SkinTextView valueView2, SkinTextView valueView3, SkinTextView valueView4,
      SkinTextView valueView5) {
    this.rootView = rootView;
    this.nameView1 = nameView1;
    this.nameView2 = nameView2;
    this.nameView3 = nameView3;
    this.nameView4 = nameView4;
    this.nameView5 = nameView5;
    this.valueView1 = valueView1;
    this.valueView2 = valueView2;
    this.valueView3 = valueView3;
    this.valueView4 = valueView4;
    this.valueView5 = valueView5;
  }

  @Override
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  public static LauncherInfoGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LauncherInfoGridBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent provide layout params without
    // adding the view; the addView below does that only on request.
    View root = inflater.inflate(2131493584, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LauncherInfoGridBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the throw.
    String idName;
    // Lookups run icon, then names 1 to 5, then values 1 to 5; if both tvName3 and tvValue2 are
    // absent, only tvName3 is reported.
    missingId: {
      idName = "ivIcon";
      // The icon must exist even though the binding does not keep it, so removing it from the
      // layout makes bind() throw with "ivIcon".
      SkinImageView iconView = rootView.findViewById(2131296918);
      if (iconView == null) {
        break missingId;
      }

      idName = "tvName1";
      SkinTextView nameView1 = rootView.findViewById(2131298491);
      if (nameView1 == null) {
        break missingId;
      }

      idName = "tvName2";
      SkinTextView nameView2 = rootView.findViewById(2131298492);
      if (nameView2 == null) {
        break missingId;
      }

      idName = "tvName3";
      SkinTextView nameView3 = rootView.findViewById(2131298493);
      if (nameView3 == null) {
        break missingId;
      }

      idName = "tvName4";
      SkinTextView nameView4 = rootView.findViewById(2131298494);
      if (nameView4 == null) {
        break missingId;
      }

      idName = "tvName5";
      SkinTextView nameView5 = rootView.findViewById(2131298495);
      if (nameView5 == null) {
        break missingId;
      }

      idName = "tvValue1";
      SkinTextView valueView1 = rootView.findViewById(2131298650);
      if (valueView1 == null) {
        break missingId;
      }

      idName = "tvValue2";
      SkinTextView valueView2 = rootView.findViewById(2131298651);
      if (valueView2 == null) {
        break missingId;
      }

      idName = "tvValue3";
      SkinTextView valueView3 = rootView.findViewById(2131298652);
      if (valueView3 == null) {
        break missingId;
      }

      idName = "tvValue4";
      SkinTextView valueView4 = rootView.findViewById(2131298653);
      if (valueView4 == null) {
        break missingId;
      }

      idName = "tvValue5";
      SkinTextView valueView5 = rootView.findViewById(2131298654);
      if (valueView5 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order of icon, five names, five values; swapping
      // two SkinTextView arguments still compiles but wires the wrong views.
      return new LauncherInfoGridBinding((ItemFrameLayout) rootView, iconView, nameView1, nameView2, nameView3, nameView4, nameView5, valueView1, valueView2, valueView3, valueView4, valueView5);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
