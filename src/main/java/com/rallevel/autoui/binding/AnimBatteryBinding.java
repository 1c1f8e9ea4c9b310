/*
 * Binds a layout whose root is a FrameLayout to typed references for two children, a FrameLayout
 * and a plain View. inflate builds the view tree from a fixed layout resource and hands it to
 * bind, which resolves both children and wraps them, or throws if either is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class AnimBatteryBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.FrameLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout animLayout;

  @androidx.annotation.NonNull
  public final android.view.View batteryView;

  private AnimBatteryBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
      @androidx.annotation.NonNull android.widget.FrameLayout animLayout,
      @androidx.annotation.NonNull android.view.View batteryView) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.batteryView = batteryView;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AnimBatteryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AnimBatteryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // happens separately below, so the returned root is always the inflated layout itself and
    // never the parent.
    View root = inflater.inflate(2131493651, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AnimBatteryBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID name.
    String missingId;
    missingId: {
      android.widget.FrameLayout animLayout = rootView.findViewById(2131298707);
      if (animLayout == null) {
        missingId = "vAnim";
        break missingId;
      }

      android.view.View batteryView = rootView.findViewById(2131298721);
      if (batteryView == null) {
        missingId = "vBattery";
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout; any other type raises
      // ClassCastException here.
      return new AnimBatteryBinding((android.widget.FrameLayout) rootView, animLayout, batteryView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
