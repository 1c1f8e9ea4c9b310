/*
 * Binds a layout whose root is an ActivityBaseFrameLayout and exposes its UnboundedRootView child.
 * bind requires three children, unboundedView, vBackground and vTopView, to be present before it
 * builds the binding. inflate feeds bind the freshly inflated root.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.launcher.TopView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedRootView;
import com.rallevel.autoui.ui.base.ActivityBaseFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinView;

public final class LauncherUnboundedBinding implements ViewBinding {
  /**
   * Typed as ActivityBaseFrameLayout, so getRoot gives callers that class directly; bind's cast
   * throws ClassCastException for any other root type.
   */
  private final ActivityBaseFrameLayout rootView;

  public final UnboundedRootView unboundedView;

  private LauncherUnboundedBinding(ActivityBaseFrameLayout rootView,
      UnboundedRootView unboundedView, SkinView vBackground,
      TopView vTopView) {
    this.rootView = rootView;
    this.unboundedView = unboundedView;
  }

  @Override
  public ActivityBaseFrameLayout getRoot() {
    return rootView;
  }

  public static LauncherUnboundedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LauncherUnboundedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; addView below
    // attaches it when asked.
    View root = inflater.inflate(2131492904, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose descendants include the three ids. A null rootView
   * fails at the first findViewById call.
   */
  public static LauncherUnboundedBinding bind(View rootView) {
    String missingId;
    missingId: {
      missingId = "unboundedView";
      UnboundedRootView unboundedView = rootView.findViewById(2131298691);
      if (unboundedView == null) {
        break missingId;
      }

      missingId = "vBackground";
      SkinView vBackground = rootView.findViewById(2131298718);
      if (vBackground == null) {
        break missingId;
      }

      missingId = "vTopView";
      TopView vTopView = rootView.findViewById(2131299067);
      if (vTopView == null) {
        break missingId;
      }

      return new LauncherUnboundedBinding((ActivityBaseFrameLayout) rootView, unboundedView,
          vBackground, vTopView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
