/*
 * Binds a settings layout whose ScrollView root holds a LinearLayout named cells and four setting
 * views. Two of those are NDSetNumView size fields, one is an NDSetButton2Check2View and one is an
 * NDSetSingleSelectView. inflate hands the inflated root to bind, which looks the five views up in
 * order and builds the instance only if every lookup succeeds. Otherwise bind throws a
 * NullPointerException naming the first view it did not find.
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

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNumView;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;

public final class CellSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout cells;

  /**
   * setBottomSize and setTopSize share the type NDSetNumView, so swapping them in bind or the
   * constructor would compile and silently exchange the two size controls.
   */
  @NonNull
  public final NDSetNumView setBottomSize;

  @NonNull
  public final NDSetButton2Check2View setOpen;

  @NonNull
  public final NDSetSingleSelectView setShowType;

  @NonNull
  public final NDSetNumView setTopSize;

  private CellSettingsBinding(@NonNull ScrollView rootView, @NonNull LinearLayout cells,
      @NonNull NDSetNumView setBottomSize, @NonNull NDSetButton2Check2View setOpen,
      @NonNull NDSetSingleSelectView setShowType, @NonNull NDSetNumView setTopSize) {
    this.rootView = rootView;
    this.cells = cells;
    this.setBottomSize = setBottomSize;
    this.setOpen = setOpen;
    this.setShowType = setShowType;
    this.setTopSize = setTopSize;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // the addView below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131493029, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSettingsBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; after a break it names the missing one.
    String missingId;
    missingId: {
      // cells is checked first, so if cells and setOpen are both absent the message names only
      // cells.
      missingId = "cells";
      LinearLayout cells = (LinearLayout) rootView.findViewById(2131296531);
      if (cells == null) {
        break missingId;
      }

      missingId = "setBottomSize";
      NDSetNumView setBottomSize = (NDSetNumView) rootView.findViewById(2131297555);
      if (setBottomSize == null) {
        break missingId;
      }

      missingId = "setOpen";
      NDSetButton2Check2View setOpen = (NDSetButton2Check2View) rootView.findViewById(2131297832);
      if (setOpen == null) {
        break missingId;
      }

      missingId = "setShowType";
      NDSetSingleSelectView setShowType =
          (NDSetSingleSelectView) rootView.findViewById(2131297895);
      if (setShowType == null) {
        break missingId;
      }

      missingId = "setTopSize";
      NDSetNumView setTopSize = (NDSetNumView) rootView.findViewById(2131297952);
      if (setTopSize == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout root to be a
      // ScrollView.
      return new CellSettingsBinding((ScrollView) rootView, cells, setBottomSize, setOpen,
          setShowType, setTopSize);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
