/*
 * Wraps one inflated layout whose root must be a FrameLayout and exposes two of its descendants as
 * final fields. Both inflate overloads inflate the layout without attaching it, optionally add it
 * to the parent, then hand it to bind. bind looks up each child and throws if any is absent, so it
 * can also wrap a view tree inflated elsewhere.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BatteryAnimBinding5 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout anim;

  @NonNull
  public final View battery;

  private BatteryAnimBinding5(@NonNull FrameLayout rootView, @NonNull FrameLayout anim,
      @NonNull View battery) {
    this.rootView = rootView;
    this.anim = anim;
    this.battery = battery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryAnimBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryAnimBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent, while the add is left to the next step; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(2131493598, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryAnimBinding5 bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the name of the missing view.
    String missingId;
    missingId: {
      // The reported names vAnim and vBattery differ from the fields anim and battery, so a
      // failure reads Missing required view with ID: vAnim.
      missingId = "vAnim";
      FrameLayout anim = rootView.findViewById(2131298707);
      if (anim == null) {
        break missingId;
      }

      missingId = "vBattery";
      View battery = rootView.findViewById(2131298721);
      if (battery == null) {
        break missingId;
      }

      return new BatteryAnimBinding5((FrameLayout) rootView, anim, battery);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
