/*
 * Exposes the views of a scrolling settings layout: a LinearLayout, two NDSetButton2Check2View
 * instances and one NDSetNumView. Inflation and direct binding both lead into bind, which checks
 * the four IDs in declaration order. bind reports the first missing view through a
 * NullPointerException and otherwise builds an instance whose root is a ScrollView.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNumView;

public final class AutoChangeSettingsBinding implements ViewBinding {
  private final ScrollView rootView;

  public final LinearLayout cells;

  public final NDSetButton2Check2View setAutoChange;

  public final NDSetNumView setChangeTime;

  public final NDSetButton2Check2View setVideoCompleteAutoGoNext;

  private AutoChangeSettingsBinding(ScrollView rootView, LinearLayout cells,
      NDSetButton2Check2View setAutoChange, NDSetNumView setChangeTime,
      NDSetButton2Check2View setVideoCompleteAutoGoNext) {
    this.rootView = rootView;
    this.cells = cells;
    this.setAutoChange = setAutoChange;
    this.setChangeTime = setChangeTime;
    this.setVideoCompleteAutoGoNext = setVideoCompleteAutoGoNext;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static AutoChangeSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AutoChangeSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // At this point the parent is used only for layout parameters; whether the root joins the
    // parent is decided by attachToParent just below.
    View root = inflater.inflate(2131493022, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AutoChangeSettingsBinding bind(View rootView) {
    String missingId;
    // If, say, cells is found but setAutoChange is not, control breaks out with missingId set to
    // that name, and the remaining two IDs are never looked up.
    missingId: {
      LinearLayout cells = (LinearLayout) rootView.findViewById(2131296531);
      if (cells == null) {
        missingId = "cells";
        break missingId;
      }

      NDSetButton2Check2View setAutoChange =
          (NDSetButton2Check2View) rootView.findViewById(2131297531);
      if (setAutoChange == null) {
        missingId = "setAutoChange";
        break missingId;
      }

      NDSetNumView setChangeTime = (NDSetNumView) rootView.findViewById(2131297616);
      if (setChangeTime == null) {
        missingId = "setChangeTime";
        break missingId;
      }

      NDSetButton2Check2View setVideoCompleteAutoGoNext =
          (NDSetButton2Check2View) rootView.findViewById(2131297999);
      if (setVideoCompleteAutoGoNext == null) {
        missingId = "setVideoCompleteAutoGoNext";
        break missingId;
      }

      // Every field reaches the constructor non-null; the ScrollView cast on the root is the last
      // check that can still fail.
      return new AutoChangeSettingsBinding((ScrollView) rootView, cells, setAutoChange,
          setChangeTime, setVideoCompleteAutoGoNext);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
