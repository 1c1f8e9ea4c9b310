/*
 * Binds a FrameLayout-rooted layout that holds a single RecyclerView. inflate builds the tree and
 * bind finds lvList by ID. If lvList is missing, bind throws a NullPointerException naming it, so
 * a returned binding always holds a non-null list.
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

/**
 * A view binding for a layout holding a single list.
 **/
public final class ListBinding3 implements ViewBinding {
  private final FrameLayout rootLayout;

  /**
   * The binding only holds the list, and setting its adapter and layout manager is left to
   * callers.
   */
  public final RecyclerView lvList;

  private ListBinding3(@NonNull FrameLayout rootLayout, @NonNull RecyclerView lvList) {
    this.rootLayout = rootLayout;
    this.lvList = lvList;
  }

  @NonNull
  public static ListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, which bind then casts
    // to FrameLayout.
    View root = inflater.inflate(2131493421, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListBinding3 bind(@NonNull View rootView) {
    // missingId names the lookup in progress, so the throw below can report which view was absent.
    String missingId;
    missingId: {
      missingId = "lvList";
      RecyclerView lvList = rootView.findViewById(2131297198);
      if (lvList == null) {
        break missingId;
      }

      return new ListBinding3((FrameLayout) rootView, lvList);
    }
    // This is reached only when lvList is null, so the message always ends with lvList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
