/*
 * Binds a dock layout whose ItemFrameLayout root contains a LinearLayout and seven
 * SkinDockItemView slots. The inflate overloads create the view tree and hand it to bind, which
 * resolves the container first and then slots one through seven, throwing a NullPointerException
 * named after the first id that is absent. A built binding therefore holds all eight children
 * non-null, with dockItemN always bound from the view whose id is llDockN.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinDockItemView;
import com.xlsyn.light.R;

public final class DockBinding3 implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final SkinDockItemView dockItem1;

  @NonNull
  public final SkinDockItemView dockItem2;

  @NonNull
  public final SkinDockItemView dockItem3;

  @NonNull
  public final SkinDockItemView dockItem4;

  @NonNull
  public final SkinDockItemView dockItem5;

  @NonNull
  public final SkinDockItemView dockItem6;

  @NonNull
  public final SkinDockItemView dockItem7;

  @NonNull
  public final LinearLayout dockLayout;

  /**
   * The container comes before the seven slots here, matching the order bind resolves and passes
   * them.
   */
  private DockBinding3(@NonNull ItemFrameLayout rootView, @NonNull LinearLayout dockLayout,
      @NonNull SkinDockItemView dockItem1, @NonNull SkinDockItemView dockItem2,
      @NonNull SkinDockItemView dockItem3, @NonNull SkinDockItemView dockItem4,
      @NonNull SkinDockItemView dockItem5, @NonNull SkinDockItemView dockItem6,
      @NonNull SkinDockItemView dockItem7) {
    this.rootView = rootView;
    this.dockLayout = dockLayout;
    this.dockItem1 = dockItem1;
    this.dockItem2 = dockItem2;
    this.dockItem3 = dockItem3;
    this.dockItem4 = dockItem4;
    this.dockItem5 = dockItem5;
    this.dockItem6 = dockItem6;
    this.dockItem7 = dockItem7;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DockBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DockBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params; attachToRoot is false so the inflated root itself
    // reaches bind.
    View root = inflater.inflate(2131493530, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DockBinding3 bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one names the exception.
    int id;
    String missingId;
    missingId: {
      // The container is found under the id appRoot but exposed as dockLayout; a miss reports the
      // id name, not the field name.
      id = R.id.appRoot;
      LinearLayout dockLayout = rootView.findViewById(id);
      if (dockLayout == null) {
        missingId = "appRoot";
        break missingId;
      }

      // Slots are resolved in ascending order, so if llDock3 and llDock6 are both missing the
      // exception names llDock3.
      id = R.id.llDock1;
      // A view with this id that is not a SkinDockItemView fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      SkinDockItemView dockItem1 = rootView.findViewById(id);
      if (dockItem1 == null) {
        missingId = "llDock1";
        break missingId;
      }

      id = R.id.llDock2;
      SkinDockItemView dockItem2 = rootView.findViewById(id);
      if (dockItem2 == null) {
        missingId = "llDock2";
        break missingId;
      }

      id = R.id.llDock3;
      SkinDockItemView dockItem3 = rootView.findViewById(id);
      if (dockItem3 == null) {
        missingId = "llDock3";
        break missingId;
      }

      id = R.id.llDock4;
      SkinDockItemView dockItem4 = rootView.findViewById(id);
      if (dockItem4 == null) {
        missingId = "llDock4";
        break missingId;
      }

      id = R.id.llDock5;
      SkinDockItemView dockItem5 = rootView.findViewById(id);
      if (dockItem5 == null) {
        missingId = "llDock5";
        break missingId;
      }

      id = R.id.llDock6;
      SkinDockItemView dockItem6 = rootView.findViewById(id);
      if (dockItem6 == null) {
        missingId = "llDock6";
        break missingId;
      }

      id = R.id.llDock7;
      SkinDockItemView dockItem7 = rootView.findViewById(id);
      if (dockItem7 == null) {
        missingId = "llDock7";
        break missingId;
      }

      // The cast throws ClassCastException when the view handed to bind is not an ItemFrameLayout.
      return new DockBinding3((ItemFrameLayout) rootView, dockLayout, dockItem1, dockItem2,
          dockItem3, dockItem4, dockItem5, dockItem6, dockItem7);
    }
    // Reached only through a break, so missingId always holds the id name of the first absent
    // child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
