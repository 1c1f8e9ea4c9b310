/*
 * Keeps typed references to an inflated view tree whose root is a FrameLayout and to two of its
 * descendants, a FrameLayout and a SkinView, found by id. Both inflate overloads build the tree
 * and pass it to bind. bind looks up both children, throws if either is absent, and only then
 * calls the private constructor, so every binding it returns holds non-null views.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torlarex.libs.duduSkin.view.SkinView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class BatteryBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout animView;

  public final SkinView batteryView;

  private BatteryBinding(FrameLayout rootView, FrameLayout animView,
      SkinView batteryView) {
    this.rootView = rootView;
    this.animView = animView;
    this.batteryView = batteryView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BatteryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BatteryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so the root still gets layout
    // parameters from the parent while attaching stays a separate step. When attachToParent is
    // true, the parent must be non-null or addView throws.
    View root = inflater.inflate(2131493674, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BatteryBinding bind(View rootView) {
    // Breaks out with missingId set to the first view that is not found.
    String missingId;
    missingId: {
      missingId = "vAnim";
      FrameLayout animView = (FrameLayout) rootView.findViewById(R.id.vAnim);
      if (animView == null) {
        break missingId;
      }

      missingId = "vBattery";
      SkinView batteryView = (SkinView) rootView.findViewById(R.id.vBattery);
      if (batteryView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a FrameLayout, even when
      // both children were found.
      return new BatteryBinding((FrameLayout) rootView, animView, batteryView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
