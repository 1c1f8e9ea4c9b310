/*
 * Binds a FrameLayout-rooted layout whose vBattery child must be a SkinView and whose vAnim child
 * must be a FrameLayout. inflate produces the view without letting the inflater attach it, adds it
 * to the parent only on request, and bind resolves both children before building the instance.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinView;
import com.xlsyn.light.R;

public final class BatterySkinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout vAnim;

  /**
   * Declared as SkinView, so bind accepts only a SkinView or subclass under the v_battery ID.
   */
  @NonNull
  public final SkinView vBattery;

  private BatterySkinBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout vAnim,
      @NonNull SkinView vBattery) {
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
  public static BatterySkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatterySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params during inflation; the view stays
    // detached unless attachToParent triggers addView.
    View root = inflater.inflate(2131493679, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatterySkinBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its binding name.
    int id;
    String missingId;
    missingId: {
      id = R.id.v_anim;
      missingId = "vAnim";
      FrameLayout vAnim = rootView.findViewById(id);
      if (vAnim == null) {
        break missingId;
      }

      id = R.id.v_battery;
      missingId = "vBattery";
      SkinView vBattery = rootView.findViewById(id);
      if (vBattery == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; a null from either skips to the throw
      // below.
      return new BatterySkinBinding((FrameLayout) rootView, vAnim, vBattery);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
