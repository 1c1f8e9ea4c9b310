/*
 * Binds a FrameLayout-rooted layout and exposes nothing but its root, while still checking that a
 * ScaleFrameLayout map_root and a SkinFrameLayout mask exist. inflate creates the view, adds it to
 * the parent only when attachToParent is true, and bind resolves mapRoot then mask before building
 * the binding; a missing one throws NullPointerException with its field name.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.ScaleFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.xlsyn.light.R;

public final class MapRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MapRootBinding(@NonNull FrameLayout rootView, @NonNull ScaleFrameLayout mapRoot,
      @NonNull SkinFrameLayout mask) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the new root itself, which bind then casts to FrameLayout.
    View root = inflater.inflate(2131492897, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapRootBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its binding name.
    int id;
    String missingId;
    missingId: {
      id = R.id.map_root;
      missingId = "mapRoot";
      ScaleFrameLayout mapRoot = rootView.findViewById(id);
      if (mapRoot == null) {
        break missingId;
      }

      // Reached only when mapRoot was found, so a layout missing both reports mapRoot.
      id = R.id.mask;
      missingId = "mask";
      SkinFrameLayout mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      return new MapRootBinding((FrameLayout) rootView, mapRoot, mask);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
