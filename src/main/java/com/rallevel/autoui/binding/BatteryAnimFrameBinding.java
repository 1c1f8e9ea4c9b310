/*
 * Wraps a layout whose root is a FrameLayout and whose required children are a FrameLayout vAnim
 * and a plain View vBattery. Every path to an instance goes through bind: inflate builds the
 * detached view, adds it to the parent if asked, then bind resolves the two children in order and
 * fails with NullPointerException at the first one missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xlsyn.light.R;

public final class BatteryAnimFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Stored as FrameLayout, so the v_anim view must be a FrameLayout or subclass; vBattery accepts
   * any View type.
   */
  @NonNull
  public final FrameLayout vAnim;

  @NonNull
  public final View vBattery;

  private BatteryAnimFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout vAnim,
      @NonNull View vBattery) {
    this.rootView = rootView;
    this.vAnim = vAnim;
    this.vBattery = vBattery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryAnimFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryAnimFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493652, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryAnimFrameBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its binding name.
    int id;
    String missingId;
    missingId: {
      id = R.id.v_anim;
      missingId = "vAnim";
      // The generic findViewById takes FrameLayout from this declaration, so a v_anim view of
      // another type throws ClassCastException here rather than yielding null.
      FrameLayout vAnim = rootView.findViewById(id);
      if (vAnim == null) {
        break missingId;
      }

      id = R.id.v_battery;
      missingId = "vBattery";
      View vBattery = rootView.findViewById(id);
      if (vBattery == null) {
        break missingId;
      }

      // None of the lookups above check the root's type; any root that is not a FrameLayout fails
      // at this cast.
      return new BatteryAnimFrameBinding((FrameLayout) rootView, vAnim, vBattery);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
