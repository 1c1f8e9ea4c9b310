/*
 * Binds a layout with a FrameLayout root to a DnSkinColorFilterImageView icon and a DnSkinTextView
 * name. inflate creates the tree and bind resolves the two children. bind either returns the
 * binding or throws NullPointerException naming the first child not found.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinColorFilterImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class IconNameBinding5 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnSkinColorFilterImageView icon;

  @NonNull
  public final DnSkinTextView name;

  /**
   * Private, so instances come only from bind, after both lookups returned non-null views.
   */
  private IconNameBinding5(@NonNull FrameLayout rootView,
      @NonNull DnSkinColorFilterImageView icon, @NonNull DnSkinTextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconNameBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconNameBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach. A non-null parent only lends layout params, and attaching
    // happens on the next line.
    View root = inflater.inflate(2131493087, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconNameBinding5 bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported.
    String missingId;
    // Worked case: if icon is missing, break leaves missingId as "icon" and the name lookup is
    // skipped.
    missingId: {
      missingId = "icon";
      // This ID comes from the com.xlsyn.light R class rather than a numeric constant. A view
      // under it that is not a DnSkinColorFilterImageView causes ClassCastException.
      DnSkinColorFilterImageView icon = rootView.findViewById(com.xlsyn.light.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "name";
      DnSkinTextView name = rootView.findViewById(2131297302);
      if (name == null) {
        break missingId;
      }

      // The root cast runs last, after both children were found.
      return new IconNameBinding5((FrameLayout) rootView, icon, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
