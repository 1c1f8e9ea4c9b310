/*
 * Binds a settings page whose ScrollView root holds eleven NSetItemView rows and a LinearLayout.
 * The inflate overloads create the tree from a numeric layout resource and pass its root to bind.
 * bind then resolves every row by id before constructing anything. As a result, a binding either
 * holds all of its views or is never created, and a NullPointerException names the first absent
 * id. There are eight numbered dock rows, each held in its own final field.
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

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class NSetDockBinding implements ViewBinding {
  /**
   * Unlike the public view fields, the root is private and exposed only through getRoot, typed as
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NSetItemView autoCloseTimeoutItem;

  @NonNull
  public final NSetItemView dock1Item;

  @NonNull
  public final NSetItemView dock2Item;

  @NonNull
  public final NSetItemView dock3Item;

  @NonNull
  public final NSetItemView dock4Item;

  @NonNull
  public final NSetItemView dock5Item;

  @NonNull
  public final NSetItemView dock6Item;

  @NonNull
  public final NSetItemView dock7Item;

  @NonNull
  public final NSetItemView dock8Item;

  @NonNull
  public final NSetItemView appIconTypeItem;

  @NonNull
  public final NSetItemView appNumItem;

  @NonNull
  public final LinearLayout starterModelLayout;

  /**
   * Private; instances come only from bind, after all twelve child lookups have returned non-null.
   */
  private NSetDockBinding(@NonNull ScrollView rootView,
      @NonNull NSetItemView autoCloseTimeoutItem, @NonNull NSetItemView dock1Item,
      @NonNull NSetItemView dock2Item, @NonNull NSetItemView dock3Item,
      @NonNull NSetItemView dock4Item, @NonNull NSetItemView dock5Item,
      @NonNull NSetItemView dock6Item, @NonNull NSetItemView dock7Item,
      @NonNull NSetItemView dock8Item, @NonNull NSetItemView appIconTypeItem,
      @NonNull NSetItemView appNumItem, @NonNull LinearLayout starterModelLayout) {
    this.rootView = rootView;
    this.autoCloseTimeoutItem = autoCloseTimeoutItem;
    this.dock1Item = dock1Item;
    this.dock2Item = dock2Item;
    this.dock3Item = dock3Item;
    this.dock4Item = dock4Item;
    this.dock5Item = dock5Item;
    this.dock6Item = dock6Item;
    this.dock7Item = dock7Item;
    this.dock8Item = dock8Item;
    this.appIconTypeItem = appIconTypeItem;
    this.appNumItem = appNumItem;
    this.starterModelLayout = starterModelLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NSetDockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NSetDockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given; the
    // parent then only supplies layout params.
    View root = inflater.inflate(2131493921, parent, false);
    // Requires parent to be non-null when attachToParent is true, because addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NSetDockBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the name it is about to look up. A null lookup breaks out of the labeled
    // block, leaving that name in missingId for the exception below.
    missingId: {
      missingId = "setAutoCloseTimeout";
      NSetItemView autoCloseTimeoutItem = rootView.findViewById(2131297533);
      if (autoCloseTimeoutItem == null) {
        break missingId;
      }

      // The eight dock rows are checked in ascending order, so if setDock3 and setDock6 are both
      // absent, only "setDock3" is reported.
      missingId = "setDock1";
      NSetItemView dock1Item = rootView.findViewById(2131297644);
      if (dock1Item == null) {
        break missingId;
      }

      missingId = "setDock2";
      NSetItemView dock2Item = rootView.findViewById(2131297645);
      if (dock2Item == null) {
        break missingId;
      }

      missingId = "setDock3";
      NSetItemView dock3Item = rootView.findViewById(2131297646);
      if (dock3Item == null) {
        break missingId;
      }

      missingId = "setDock4";
      NSetItemView dock4Item = rootView.findViewById(2131297647);
      if (dock4Item == null) {
        break missingId;
      }

      missingId = "setDock5";
      NSetItemView dock5Item = rootView.findViewById(2131297648);
      if (dock5Item == null) {
        break missingId;
      }

      missingId = "setDock6";
      NSetItemView dock6Item = rootView.findViewById(2131297649);
      if (dock6Item == null) {
        break missingId;
      }

      missingId = "setDock7";
      NSetItemView dock7Item = rootView.findViewById(2131297650);
      if (dock7Item == null) {
        break missingId;
      }

      missingId = "setDock8";
      NSetItemView dock8Item = rootView.findViewById(2131297651);
      if (dock8Item == null) {
        break missingId;
      }

      missingId = "svAppIconType";
      NSetItemView appIconTypeItem = rootView.findViewById(2131298118);
      if (appIconTypeItem == null) {
        break missingId;
      }

      missingId = "svAppNum";
      NSetItemView appNumItem = rootView.findViewById(2131298119);
      if (appNumItem == null) {
        break missingId;
      }

      missingId = "viewStarterModelLayout1";
      LinearLayout starterModelLayout = rootView.findViewById(2131299135);
      if (starterModelLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ScrollView; this happens only after
      // every child has been found.
      return new NSetDockBinding((ScrollView) rootView, autoCloseTimeoutItem, dock1Item, dock2Item,
          dock3Item, dock4Item, dock5Item, dock6Item, dock7Item, dock8Item, appIconTypeItem,
          appNumItem, starterModelLayout);
    }
    // Reached only when a lookup returned null. For example, a layout missing just svAppNum gives
    // "Missing required view with ID: svAppNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
