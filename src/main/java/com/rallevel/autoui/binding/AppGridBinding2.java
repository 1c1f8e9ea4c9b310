/*
 * Binds a layout with a FrameLayout root and four UnSkinAppView children, app1 to app4. inflate
 * inflates the layout and passes the root to bind. bind finds each child by ID in order and
 * returns a complete instance, or throws a NullPointerException naming the first child not found.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.unbounded.view.UnSkinAppView;

public final class AppGridBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UnSkinAppView app1;

  @NonNull
  public final UnSkinAppView app2;

  @NonNull
  public final UnSkinAppView app3;

  @NonNull
  public final UnSkinAppView app4;

  /**
   * Only bind calls this, passing the views in app order; since all four share one type, a swapped
   * argument would compile and misplace an app.
   */
  private AppGridBinding2(@NonNull FrameLayout rootView, @NonNull UnSkinAppView app1,
      @NonNull UnSkinAppView app2, @NonNull UnSkinAppView app3, @NonNull UnSkinAppView app4) {
    this.rootView = rootView;
    this.app1 = app1;
    this.app2 = app2;
    this.app3 = app3;
    this.app4 = app4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppGridBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppGridBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131494041, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppGridBinding2 bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; after a break it names the missing one.
    String missingId;
    missingId: {
      missingId = "app1";
      UnSkinAppView app1 = (UnSkinAppView) rootView.findViewById(2131296350);
      if (app1 == null) {
        break missingId;
      }

      missingId = "app2";
      UnSkinAppView app2 = (UnSkinAppView) rootView.findViewById(2131296354);
      if (app2 == null) {
        break missingId;
      }

      missingId = "app3";
      UnSkinAppView app3 = (UnSkinAppView) rootView.findViewById(2131296355);
      if (app3 == null) {
        break missingId;
      }

      missingId = "app4";
      UnSkinAppView app4 = (UnSkinAppView) rootView.findViewById(2131296356);
      if (app4 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; otherwise a ClassCastException is
      // thrown here instead of the missing-view error.
      return new AppGridBinding2((FrameLayout) rootView, app1, app2, app3, app4);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
