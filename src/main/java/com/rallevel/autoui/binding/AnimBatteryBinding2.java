/*
 * Holds typed references to a FrameLayout root and its two children vAnim and vBattery. The view
 * tree comes either from inflating the layout resource through inflate or from an already inflated
 * tree passed to bind. Both inflate overloads end in bind, which looks up each child by id and
 * throws a NullPointerException naming the first one not found, so a returned instance always has
 * every field set.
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

public final class AnimBatteryBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout vAnim;

  @NonNull
  public final View vBattery;

  private AnimBatteryBinding2(@NonNull FrameLayout rootView, @NonNull FrameLayout vAnim,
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
  public static AnimBatteryBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimBatteryBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so the root receives layout params from it, while
    // attaching is done separately below; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(2131493553, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimBatteryBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id name so the exception names the first missing view.
    String missingId;
    missingId: {
      missingId = "vAnim";
      FrameLayout vAnim = rootView.findViewById(R.id.vAnim);
      if (vAnim == null) {
        break missingId;
      }

      missingId = "vBattery";
      View vBattery = rootView.findViewById(R.id.vBattery);
      if (vBattery == null) {
        break missingId;
      }

      return new AnimBatteryBinding2((FrameLayout) rootView, vAnim, vBattery);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
