/*
 * Binds a settings layout whose root is a ScrollViewEx2, exposing two LinearLayout fields, one
 * NSetButton2View and six NSetCheck2View fields. inflate creates the tree from a fixed layout
 * resource and may add it to a parent; either way it then calls bind, which looks up each id in a
 * fixed order. bind returns a binding only when all nine lookups succeed; otherwise it throws, so
 * a returned binding never holds null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;
import com.xlsyn.light.R;

public final class SettingsCellsBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ScrollViewEx2.
   */
  @NonNull
  private final ScrollViewEx2 rootView;

  @NonNull
  public final LinearLayout cells;

  @NonNull
  public final NSetButton2View hld;

  @NonNull
  public final NSetCheck2View hldHud;

  @NonNull
  public final NSetCheck2View hldItem;

  @NonNull
  public final NSetCheck2View hldLog;

  @NonNull
  public final NSetCheck2View hldOpen;

  @NonNull
  public final NSetCheck2View hldPopup;

  @NonNull
  public final NSetCheck2View hldPopupLauncher;

  @NonNull
  public final LinearLayout vRoot;

  private SettingsCellsBinding(@NonNull ScrollViewEx2 rootView, @NonNull LinearLayout cells,
      @NonNull NSetButton2View hld, @NonNull NSetCheck2View hldHud,
      @NonNull NSetCheck2View hldItem, @NonNull NSetCheck2View hldLog,
      @NonNull NSetCheck2View hldOpen, @NonNull NSetCheck2View hldPopup,
      @NonNull NSetCheck2View hldPopupLauncher, @NonNull LinearLayout vRoot) {
    this.rootView = rootView;
    this.cells = cells;
    this.hld = hld;
    this.hldHud = hldHud;
    this.hldItem = hldItem;
    this.hldLog = hldLog;
    this.hldOpen = hldOpen;
    this.hldPopup = hldPopup;
    this.hldPopupLauncher = hldPopupLauncher;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsCellsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, so the root keeps only the layout params set in the layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsCellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root; attaching is done
    // separately. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(2131493839, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsCellsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // A failed lookup breaks to the throw. For example, if cells is found but hld is not, the
    // exception reads "Missing required view with ID: hld" and the later ids are not tried.
    missingId: {
      missingId = "cells";
      LinearLayout cells = rootView.findViewById(R.id.cells);
      if (cells == null) {
        break missingId;
      }

      missingId = "hld";
      NSetButton2View hld = rootView.findViewById(R.id.hld);
      if (hld == null) {
        break missingId;
      }

      missingId = "hldHud";
      NSetCheck2View hldHud = rootView.findViewById(R.id.hldHud);
      if (hldHud == null) {
        break missingId;
      }

      missingId = "hldItem";
      NSetCheck2View hldItem = rootView.findViewById(R.id.hldItem);
      if (hldItem == null) {
        break missingId;
      }

      missingId = "hldLog";
      NSetCheck2View hldLog = rootView.findViewById(R.id.hldLog);
      if (hldLog == null) {
        break missingId;
      }

      missingId = "hldOpen";
      NSetCheck2View hldOpen = rootView.findViewById(R.id.hldOpen);
      if (hldOpen == null) {
        break missingId;
      }

      missingId = "hldPopup";
      NSetCheck2View hldPopup = rootView.findViewById(R.id.hldPopup);
      if (hldPopup == null) {
        break missingId;
      }

      missingId = "hldPopupLauncher";
      NSetCheck2View hldPopupLauncher = rootView.findViewById(R.id.hldPopupLauncher);
      if (hldPopupLauncher == null) {
        break missingId;
      }

      missingId = "vRoot";
      LinearLayout vRoot = rootView.findViewById(R.id.vRoot);
      if (vRoot == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ScrollViewEx2 and throws ClassCastException
      // otherwise.
      return new SettingsCellsBinding((ScrollViewEx2) rootView, cells, hld, hldHud, hldItem, hldLog,
          hldOpen, hldPopup, hldPopupLauncher, vRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
