/*
 * Binds a ScrollView-rooted settings layout to a LinearLayout container, two
 * NDSetButton2Check2View rows and five NDSetButton2View rows. The inflate overloads build the tree
 * from a fixed layout resource and hand it to bind. bind can also wrap a tree that already exists.
 * bind resolves the eight children in a fixed order and throws on the first absent one, so a
 * returned instance never holds a null field.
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

public final class SuperConsoleSetBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  /**
   * cells is the only plain container among the bound views. It is required like every other view,
   * so a layout without it cannot be bound.
   */
  @NonNull
  public final LinearLayout cells;

  /**
   * Looked up under setLauncherUseBaidian. Fields drop the set prefix of their ids, while failure
   * messages keep the full id name.
   */
  @NonNull
  public final NDSetButton2Check2View launcherUseBaidian;

  @NonNull
  public final NDSetButton2Check2View openSuperConsole;

  @NonNull
  public final NDSetButton2View superConsoleClick;

  @NonNull
  public final NDSetButton2View superConsoleIcon;

  @NonNull
  public final NDSetButton2View superConsoleLclick;

  @NonNull
  public final NDSetButton2View superConsoleOpenapp1;

  @NonNull
  public final NDSetButton2View superConsoleOpenapp2;

  /**
   * Private, so instances come only from bind, which passes this constructor views it has already
   * checked for null.
   */
  private SuperConsoleSetBinding(@NonNull ScrollView root, @NonNull LinearLayout cells,
      @NonNull NDSetButton2Check2View launcherUseBaidian,
      @NonNull NDSetButton2Check2View openSuperConsole,
      @NonNull NDSetButton2View superConsoleClick, @NonNull NDSetButton2View superConsoleIcon,
      @NonNull NDSetButton2View superConsoleLclick,
      @NonNull NDSetButton2View superConsoleOpenapp1,
      @NonNull NDSetButton2View superConsoleOpenapp2) {
    this.root = root;
    this.cells = cells;
    this.launcherUseBaidian = launcherUseBaidian;
    this.openSuperConsole = openSuperConsole;
    this.superConsoleClick = superConsoleClick;
    this.superConsoleIcon = superConsoleIcon;
    this.superConsoleLclick = superConsoleLclick;
    this.superConsoleOpenapp1 = superConsoleOpenapp1;
    this.superConsoleOpenapp2 = superConsoleOpenapp2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static SuperConsoleSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperConsoleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params, because attach is forced to false; addView
    // attaches the view afterwards. attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131492977, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperConsoleSetBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step writes its id name into missingId before calling findViewById, so a break exits
    // naming the first view not found. For example, if the first four lookups succeed and
    // setSuperConsoleLclick is missing, the error reads "Missing required view with ID:
    // setSuperConsoleLclick". Neither of the two openapp rows is then searched for.
    missingId: {
      id = R.id.cells;
      missingId = "cells";
      LinearLayout cells = rootView.findViewById(id);
      if (cells == null) {
        break missingId;
      }

      id = R.id.setLauncherUseBaidian;
      missingId = "setLauncherUseBaidian";
      NDSetButton2Check2View launcherUseBaidian = rootView.findViewById(id);
      if (launcherUseBaidian == null) {
        break missingId;
      }

      id = R.id.setOpenSuperConsole;
      missingId = "setOpenSuperConsole";
      NDSetButton2Check2View openSuperConsole = rootView.findViewById(id);
      if (openSuperConsole == null) {
        break missingId;
      }

      id = R.id.setSuperConsoleClick;
      missingId = "setSuperConsoleClick";
      NDSetButton2View superConsoleClick = rootView.findViewById(id);
      if (superConsoleClick == null) {
        break missingId;
      }

      id = R.id.setSuperConsoleIcon;
      missingId = "setSuperConsoleIcon";
      NDSetButton2View superConsoleIcon = rootView.findViewById(id);
      if (superConsoleIcon == null) {
        break missingId;
      }

      id = R.id.setSuperConsoleLclick;
      missingId = "setSuperConsoleLclick";
      NDSetButton2View superConsoleLclick = rootView.findViewById(id);
      if (superConsoleLclick == null) {
        break missingId;
      }

      id = R.id.setSuperConsoleOpenapp1;
      missingId = "setSuperConsoleOpenapp1";
      NDSetButton2View superConsoleOpenapp1 = rootView.findViewById(id);
      if (superConsoleOpenapp1 == null) {
        break missingId;
      }

      id = R.id.setSuperConsoleOpenapp2;
      missingId = "setSuperConsoleOpenapp2";
      NDSetButton2View superConsoleOpenapp2 = rootView.findViewById(id);
      if (superConsoleOpenapp2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new SuperConsoleSetBinding((ScrollView) rootView, cells, launcherUseBaidian,
          openSuperConsole, superConsoleClick, superConsoleIcon, superConsoleLclick,
          superConsoleOpenapp1, superConsoleOpenapp2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
