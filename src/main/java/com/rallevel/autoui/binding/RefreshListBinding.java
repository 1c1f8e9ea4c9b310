/*
 * Binds a list layout rooted in a DnSkinFrameLayout and exposes an error frame, a
 * PullToRefreshView, a RecyclerView and a TabLayout. bind requires six views, including content
 * and flMenu2, and the constructor receives all six. Any missing view makes bind throw a
 * NullPointerException naming the first one not found.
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

import com.rallevel.autoui.common.view.PullToRefreshView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.google.android.material.tabs.TabLayout;

import me.jessyan.autosize.R;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  private final DnSkinFrameLayout rootView;

  @NonNull
  public final FrameLayout error;

  @NonNull
  public final PullToRefreshView gvOnlineRefresh;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TabLayout menu;

  private RefreshListBinding(@NonNull DnSkinFrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull FrameLayout error,
      @NonNull DnSkinFrameLayout flMenu2, @NonNull PullToRefreshView gvOnlineRefresh,
      @NonNull RecyclerView list, @NonNull TabLayout menu) {
    this.rootView = rootView;
    this.error = error;
    this.gvOnlineRefresh = gvOnlineRefresh;
    this.list = list;
    this.menu = menu;
  }

  @Override
  @NonNull
  public DnSkinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is manual, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(2131494013, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; after a break it names the missing one.
    String missingId;
    missingId: {
      missingId = "content";
      // The ID is resolved through the imported autosize R class; findViewById compares ints, so
      // this hits only if that constant matches the ID in this layout.
      FrameLayout contentFrame = (FrameLayout) rootView.findViewById(R.id.content);
      if (contentFrame == null) {
        break missingId;
      }

      missingId = "error";
      // The local is named errorView, but failures report error and the value lands in the error
      // field.
      FrameLayout errorView = (FrameLayout) rootView.findViewById(2131296651);
      if (errorView == null) {
        break missingId;
      }

      missingId = "flMenu2";
      DnSkinFrameLayout flMenu2 = (DnSkinFrameLayout) rootView.findViewById(2131296691);
      if (flMenu2 == null) {
        break missingId;
      }

      missingId = "gvOnlineRefresh";
      PullToRefreshView gvOnlineRefresh = (PullToRefreshView) rootView.findViewById(2131296735);
      if (gvOnlineRefresh == null) {
        break missingId;
      }

      missingId = "list";
      RecyclerView list = (RecyclerView) rootView.findViewById(2131297122);
      if (list == null) {
        break missingId;
      }

      missingId = "menu";
      // The view is cast to TabLayout, while DialogMenuBinding casts the same numeric ID to
      // DnSkinRecyclerView; a layout with a different widget under this ID fails with
      // ClassCastException.
      TabLayout menu = (TabLayout) rootView.findViewById(2131297244);
      if (menu == null) {
        break missingId;
      }

      // The constructor takes two FrameLayout parameters in a row, content then error, so keep
      // this argument order; swapping them would still compile.
      return new RefreshListBinding((DnSkinFrameLayout) rootView, contentFrame, errorView, flMenu2,
          gvOnlineRefresh, list, menu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
