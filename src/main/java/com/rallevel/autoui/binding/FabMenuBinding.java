/*
 * Holds typed references to a floating action menu, four floating action buttons and a
 * RecyclerView inside a FrameLayout root. inflate loads the layout, optionally adds it to a
 * parent, and passes the root to bind. bind resolves every child by ID in a fixed order and either
 * returns a fully populated instance or throws, naming the first absent ID.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class FabMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final FloatingActionButton addAllButton;

  @NonNull
  public final FloatingActionButton addAllLoopButton;

  @NonNull
  public final FloatingActionButton clearButton;

  @NonNull
  public final FloatingActionMenu fabMenu;

  @NonNull
  public final RecyclerView warnList;

  /**
   * Parameters arrive in lookup order and are stored under different names: fabDefault becomes
   * addAllButton, fabDefaultTts becomes addAllLoopButton and fabDelAll becomes clearButton. Four
   * parameters share one type, so swapping two of those arguments still compiles but binds the
   * wrong button.
   */
  private FabMenuBinding(@NonNull FrameLayout rootView, @NonNull FloatingActionButton fabAdd,
      @NonNull FloatingActionButton fabDefault, @NonNull FloatingActionButton fabDefaultTts,
      @NonNull FloatingActionButton fabDelAll, @NonNull FloatingActionMenu fabMenu,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.addButton = fabAdd;
    this.addAllButton = fabDefault;
    this.addAllLoopButton = fabDefaultTts;
    this.clearButton = fabDelAll;
    this.fabMenu = fabMenu;
    this.warnList = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so the returned root is the inflated view itself. Passing
    // true with a null parent would throw there.
    View root = inflater.inflate(2131493964, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabMenuBinding bind(@NonNull View rootView) {
    // Stops at the first child view that is missing and reports its ID name.
    String missingId;
    missing: {
      missingId = "fabAdd";
      FloatingActionButton fabAdd = rootView.findViewById(2131296661);
      if (fabAdd == null) {
        break missing;
      }

      missingId = "fabDefault";
      FloatingActionButton fabDefault = rootView.findViewById(2131296662);
      if (fabDefault == null) {
        break missing;
      }

      missingId = "fabDefaultTts";
      FloatingActionButton fabDefaultTts = rootView.findViewById(2131296663);
      if (fabDefaultTts == null) {
        break missing;
      }

      missingId = "fabDelAll";
      FloatingActionButton fabDelAll = rootView.findViewById(2131296664);
      if (fabDelAll == null) {
        break missing;
      }

      missingId = "fabMenu";
      FloatingActionMenu fabMenu = rootView.findViewById(2131296666);
      if (fabMenu == null) {
        break missing;
      }

      missingId = "list";
      RecyclerView list = rootView.findViewById(2131297122);
      if (list == null) {
        break missing;
      }

      // The inflated root must be a FrameLayout or a subclass; any other root class fails this
      // cast with ClassCastException.
      return new FabMenuBinding((FrameLayout) rootView, fabAdd, fabDefault, fabDefaultTts, fabDelAll,
          fabMenu, list);
    }
    // The message uses layout ID names rather than field names, so a missing addAllButton is
    // reported as fabDefault.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
