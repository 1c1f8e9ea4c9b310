/*
 * Binds an inflated settings page whose root is a ScrollView. It exposes a cells container, one
 * NDSetSingleSelectView and two NDSetButton2Check2View views. The inflate overloads create the
 * root and pass it to bind. bind requires all four children and stops at the first missing one
 * with a NullPointerException that names it.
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
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;

public final class SetDockBinding implements ViewBinding {
  /**
   * This is the ScrollView handed to bind, and getRoot returns it unchanged.
   */
  private final ScrollView rootView;

  public final LinearLayout cells;

  public final NDSetSingleSelectView setDockIconNum;

  public final NDSetButton2Check2View setDockUse;

  public final NDSetButton2Check2View setDockUseFft;

  private SetDockBinding(@NonNull ScrollView rootView, @NonNull LinearLayout cells,
      @NonNull NDSetSingleSelectView setDockIconNum,
      @NonNull NDSetButton2Check2View setDockUse,
      @NonNull NDSetButton2Check2View setDockUseFft) {
    this.rootView = rootView;
    this.cells = cells;
    this.setDockIconNum = setDockIconNum;
    this.setDockUse = setDockUse;
    this.setDockUseFft = setDockUseFft;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SetDockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetDockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached keeps the page root as bind's input. If attachToParent is true the root
    // is then added to parent, which must be non-null.
    View root = inflater.inflate(2131492993, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetDockBinding bind(@NonNull View rootView) {
    // Each lookup records the id name so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.cells;
      missingId = "cells";
      LinearLayout cells = rootView.findViewById(id);
      if (cells == null) {
        break missingId;
      }

      id = R.id.set_dock_icon_num;
      missingId = "setDockIconNum";
      NDSetSingleSelectView setDockIconNum = rootView.findViewById(id);
      if (setDockIconNum == null) {
        break missingId;
      }

      id = R.id.set_dock_use;
      missingId = "setDockUse";
      NDSetButton2Check2View setDockUse = rootView.findViewById(id);
      if (setDockUse == null) {
        break missingId;
      }

      id = R.id.set_dock_use_fft;
      missingId = "setDockUseFft";
      NDSetButton2Check2View setDockUseFft = rootView.findViewById(id);
      if (setDockUseFft == null) {
        break missingId;
      }

      // Requires the root to be a ScrollView. The cast runs only after every child has been found.
      return new SetDockBinding((ScrollView) rootView, cells, setDockIconNum, setDockUse,
          setDockUseFft);
    }
    // Reports the binding name, such as "setDockIconNum", and not the resource name
    // "set_dock_icon_num".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
