/*
 * Binds a settings layout that holds a single NSetItemView under a ScrollView root, using the same
 * inflate-then-bind path as the other bindings.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class LauncherSetBinding implements ViewBinding {
  private final ScrollView rootView;

  /**
   * Filled from the view found under the id name setOpenYuancheLauncher, so an error message names
   * that id, not this field.
   */
  public final NSetItemView openSystemLauncher;

  private LauncherSetBinding(ScrollView rootView,
      NSetItemView openYuancheLauncher) {
    this.rootView = rootView;
    this.openSystemLauncher = openYuancheLauncher;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static LauncherSetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LauncherSetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, reaches bind.
    View root = inflater.inflate(2131493911, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LauncherSetBinding bind(View rootView) {
    // Each lookup records its id name so the exception below can report which view is missing.
    String missingId;
    missingId: {
      missingId = "setOpenYuancheLauncher";
      NSetItemView openYuancheLauncher = rootView.findViewById(2131297843);
      if (openYuancheLauncher == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. The cast throws a ClassCastException if the root
      // is not a ScrollView.
      return new LauncherSetBinding((ScrollView) rootView, openYuancheLauncher);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
