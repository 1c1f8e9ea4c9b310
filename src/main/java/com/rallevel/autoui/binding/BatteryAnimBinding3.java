/*
 * Wraps a FrameLayout-rooted layout and exposes two required children, content and vBattery.
 * inflate creates the view detached, optionally adds it to the given parent and passes it to bind,
 * which resolves each child by ID and throws NullPointerException on the first miss.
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

public final class BatteryAnimBinding3 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by the v_anim ID, so a missing view is reported as vAnim rather than content.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final View vBattery;

  private BatteryAnimBinding3(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull View vBattery) {
    this.rootView = rootView;
    this.content = content;
    this.vBattery = vBattery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryAnimBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryAnimBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false hands back the new root itself; addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(2131493595, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryAnimBinding3 bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its binding name.
    int id;
    String missingId;
    missingId: {
      id = R.id.v_anim;
      missingId = "vAnim";
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.v_battery;
      missingId = "vBattery";
      View vBattery = rootView.findViewById(id);
      if (vBattery == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or a subclass, for this cast to pass.
      return new BatteryAnimBinding3((FrameLayout) rootView, content, vBattery);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
