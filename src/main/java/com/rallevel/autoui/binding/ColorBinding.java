/*
 * Binds a layout whose root is a FrameLayout to a DnSkinView and a DnSkinFrameLayout found inside
 * it. inflate creates the tree, optionally attaches it and defers to bind, so every route to an
 * instance runs the same lookups and the same root cast.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;

public final class ColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnSkinView colorView;

  @NonNull
  public final DnSkinFrameLayout rootLayout;

  private ColorBinding(@NonNull FrameLayout rootView, @NonNull DnSkinView colorView,
      @NonNull DnSkinFrameLayout rootLayout) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493345, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the name of the missing view.
    String missingId;
    missingId: {
      missingId = "color";
      DnSkinView colorView = rootView.findViewById(2131296562);
      if (colorView == null) {
        break missingId;
      }

      // Lookups run in order, so if both views are absent the message names only the first, color;
      // the reported names are not the field names.
      missingId = "root";
      DnSkinFrameLayout rootLayout = rootView.findViewById(2131297422);
      if (rootLayout == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed; a root that is not a FrameLayout
      // throws ClassCastException instead of the missing-view error.
      return new ColorBinding((FrameLayout) rootView, colorView, rootLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
