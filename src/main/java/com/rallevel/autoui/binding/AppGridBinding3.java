/*
 * Inflates or wraps a layout whose root is a FrameLayout and exposes nine UnSkinAppView children,
 * app1 through app9, as final fields. Both inflate overloads load the layout and pass its root to
 * bind. bind resolves every child by id in a fixed order and builds the binding only when all nine
 * are found; otherwise it throws a NullPointerException naming the first id it could not find.
 * After construction no field is reassigned.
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
import com.xlsyn.light.R;

public final class AppGridBinding3 implements ViewBinding {
  /**
   * Root of the bound hierarchy, handed back by getRoot; bind casts the supplied view to
   * FrameLayout to fill it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * app1 through app9 each hold the view found under the matching R.id name. They are non-null
   * because bind constructs only after every lookup succeeds.
   */
  @NonNull
  public final UnSkinAppView app1;

  @NonNull
  public final UnSkinAppView app2;

  @NonNull
  public final UnSkinAppView app3;

  @NonNull
  public final UnSkinAppView app4;

  @NonNull
  public final UnSkinAppView app5;

  @NonNull
  public final UnSkinAppView app6;

  @NonNull
  public final UnSkinAppView app7;

  @NonNull
  public final UnSkinAppView app8;

  @NonNull
  public final UnSkinAppView app9;

  private AppGridBinding3(@NonNull FrameLayout rootView, @NonNull UnSkinAppView app1,
      @NonNull UnSkinAppView app2, @NonNull UnSkinAppView app3, @NonNull UnSkinAppView app4,
      @NonNull UnSkinAppView app5, @NonNull UnSkinAppView app6, @NonNull UnSkinAppView app7,
      @NonNull UnSkinAppView app8, @NonNull UnSkinAppView app9) {
    this.rootView = rootView;
    this.app1 = app1;
    this.app2 = app2;
    this.app3 = app3;
    this.app4 = app4;
    this.app5 = app5;
    this.app6 = app6;
    this.app7 = app7;
    this.app8 = app8;
    this.app9 = app9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppGridBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppGridBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so a non-null parent only supplies layout params
    // and inflate returns the layout root, not the parent; the addView below then does the
    // attaching.
    View root = inflater.inflate(2131494016, parent, false);
    // Asking to attach with a null parent makes addView throw NullPointerException, so
    // attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppGridBinding3 bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step writes the child's name into missingId before its lookup, so a break leaves the
    // first absent name there. For example, with app1 to app4 found and app5 absent, the message
    // ends in app5 and app6 to app9 are never searched.
    missingId: {
      id = R.id.app1;
      missingId = "app1";
      UnSkinAppView app1 = rootView.findViewById(id);
      if (app1 == null) {
        break missingId;
      }

      id = R.id.app2;
      missingId = "app2";
      UnSkinAppView app2 = rootView.findViewById(id);
      if (app2 == null) {
        break missingId;
      }

      id = R.id.app3;
      missingId = "app3";
      UnSkinAppView app3 = rootView.findViewById(id);
      if (app3 == null) {
        break missingId;
      }

      id = R.id.app4;
      missingId = "app4";
      UnSkinAppView app4 = rootView.findViewById(id);
      if (app4 == null) {
        break missingId;
      }

      id = R.id.app5;
      missingId = "app5";
      UnSkinAppView app5 = rootView.findViewById(id);
      if (app5 == null) {
        break missingId;
      }

      id = R.id.app6;
      missingId = "app6";
      UnSkinAppView app6 = rootView.findViewById(id);
      if (app6 == null) {
        break missingId;
      }

      id = R.id.app7;
      missingId = "app7";
      UnSkinAppView app7 = rootView.findViewById(id);
      if (app7 == null) {
        break missingId;
      }

      id = R.id.app8;
      missingId = "app8";
      UnSkinAppView app8 = rootView.findViewById(id);
      if (app8 == null) {
        break missingId;
      }

      id = R.id.app9;
      missingId = "app9";
      UnSkinAppView app9 = rootView.findViewById(id);
      if (app9 == null) {
        break missingId;
      }

      return new AppGridBinding3((FrameLayout) rootView, app1, app2, app3, app4, app5, app6, app7,
          app8, app9);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
