/*
 * Binds an inflated settings page with a ScrollView root. It exposes a cell container, two
 * NDSetButton2View views and one NDSetButton2Check2View. Both inflate overloads end in bind, which
 * looks up the four children in order and builds an instance only when all are present. Otherwise
 * it throws with the name of the first missing one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;

public final class SetMhzhBinding implements ViewBinding {
  /**
   * This is the ScrollView passed to bind, and getRoot returns it unchanged.
   */
  private final ScrollView rootView;

  public final LinearLayout cell;

  public final NDSetButton2View setDoublePipExplain;

  public final NDSetButton2View setMhzhApp;

  public final NDSetButton2Check2View setMhzhUse;

  private SetMhzhBinding(@NonNull ScrollView rootView, @NonNull LinearLayout cell,
      @NonNull NDSetButton2View setDoublePipExplain, @NonNull NDSetButton2View setMhzhApp,
      @NonNull NDSetButton2Check2View setMhzhUse) {
    this.rootView = rootView;
    this.cell = cell;
    this.setDoublePipExplain = setDoublePipExplain;
    this.setMhzhApp = setMhzhApp;
    this.setMhzhUse = setMhzhUse;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SetMhzhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetMhzhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so that bind gets the page root. Attaching follows only when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(2131493020, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetMhzhBinding bind(@NonNull View rootView) {
    // Each lookup records the id name so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.cell;
      missingId = "cell";
      LinearLayout cell = rootView.findViewById(id);
      if (cell == null) {
        break missingId;
      }

      id = R.id.set_double_pip_explain;
      missingId = "setDoublePipExplain";
      NDSetButton2View setDoublePipExplain = rootView.findViewById(id);
      if (setDoublePipExplain == null) {
        break missingId;
      }

      id = R.id.set_mhzh_app;
      missingId = "setMhzhApp";
      NDSetButton2View setMhzhApp = rootView.findViewById(id);
      if (setMhzhApp == null) {
        break missingId;
      }

      id = R.id.set_mhzh_use;
      missingId = "setMhzhUse";
      NDSetButton2Check2View setMhzhUse = rootView.findViewById(id);
      if (setMhzhUse == null) {
        break missingId;
      }

      // The root must be a ScrollView, otherwise this cast throws ClassCastException.
      return new SetMhzhBinding((ScrollView) rootView, cell, setDoublePipExplain, setMhzhApp,
          setMhzhUse);
    }
    // Reached only through a break. The message carries the binding name, such as
    // "setDoublePipExplain", not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
