/*
 * Binds a layout rooted in an ActivityBaseFrameLayout and exposes its ShuRootView as shuRoot. bind
 * requires both the "shuView" view and a TopView under "vTopView"; if either is missing it throws,
 * naming the first one, and otherwise only the root and shuRoot are kept as fields.
 */
package com.rallevel.autoui.binding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.TopView;
import com.rallevel.autoui.ui.activity.launcher.shu.ShuRootView;
import com.rallevel.autoui.ui.base.ActivityBaseFrameLayout;

@SuppressLint("NonConstantResourceId")
public final class ShuRootBinding implements ViewBinding {
  @NonNull
  private final ActivityBaseFrameLayout rootView;

  @NonNull
  public final ShuRootView shuRoot;

  private ShuRootBinding(@NonNull ActivityBaseFrameLayout rootView, @NonNull ShuRootView shuRoot,
      @NonNull TopView vTopView) {
    this.rootView = rootView;
    this.shuRoot = shuRoot;
  }

  @Override
  @NonNull
  public ActivityBaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShuRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShuRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens in addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(2131492902, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShuRootBinding bind(@NonNull View rootView) {
    String id;
    // id names the current lookup, so a null result for "shuView" or "vTopView" is reported with
    // that ID.
    missingId: {
      id = "shuView";
      ShuRootView shuRoot = rootView.findViewById(2131298039);
      if (shuRoot == null) {
        break missingId;
      }
      id = "vTopView";
      TopView vTopView = rootView.findViewById(2131299067);
      if (vTopView == null) {
        break missingId;
      }
      // The cast requires the layout's root to be an ActivityBaseFrameLayout.
      return new ShuRootBinding((ActivityBaseFrameLayout) rootView, shuRoot, vTopView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
