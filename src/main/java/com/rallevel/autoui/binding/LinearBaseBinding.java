/*
 * Binds a FrameLayout-rooted layout that must contain a FrameLayout under flBase and a
 * LinearLayout under llBase, and exposes the LinearLayout as baseLayout. inflate loads the fixed
 * layout and defers to bind, which throws if either child is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LinearBaseBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.FrameLayout rootView;

  /**
   * The LinearLayout found under llBase. The field name differs from that ID name, so error
   * messages say llBase.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout baseLayout;

  private LinearBaseBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
      @androidx.annotation.NonNull android.widget.FrameLayout flBase,
      @androidx.annotation.NonNull android.widget.LinearLayout baseLayout) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LinearBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LinearBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. Otherwise the parent only supplies layout
    // params to the inflater.
    View root = inflater.inflate(2131493733, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LinearBaseBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID name.
    String missingId;
    missingId: {
      // Checked before llBase, so a layout lacking both reports flBase.
      android.widget.FrameLayout flBase = rootView.findViewById(2131296682);
      if (flBase == null) {
        missingId = "flBase";
        break missingId;
      }

      android.widget.LinearLayout baseLayout = rootView.findViewById(2131297141);
      if (baseLayout == null) {
        missingId = "llBase";
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout.
      return new LinearBaseBinding((android.widget.FrameLayout) rootView, flBase, baseLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
