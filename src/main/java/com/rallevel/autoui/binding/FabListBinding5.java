/*
 * Wraps a layout whose root is a DnSkinFrameLayout holding a FloatingActionButton and a
 * RecyclerView, giving typed access to both. inflate builds the view tree from a fixed layout
 * resource and hands it to bind. bind looks up each child by id and fails at once if one is
 * absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.github.clans.fab.FloatingActionButton;

/**
 * View binding for a layout with a sync FAB ({@code fbSyn}) and a {@code list} RecyclerView.
 */
public final class FabListBinding5 implements ViewBinding {
  private final DnSkinFrameLayout root;

  public final FloatingActionButton fab;

  public final RecyclerView recyclerView;

  private FabListBinding5(DnSkinFrameLayout root, FloatingActionButton fab,
      RecyclerView recyclerView) {
    this.root = root;
    this.fab = fab;
    this.recyclerView = recyclerView;
  }

  @Override
  public DnSkinFrameLayout getRoot() {
    return root;
  }

  public static FabListBinding5 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FabListBinding5 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false lets parent supply layout params without adding the view, and the add
    // is done explicitly below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(2131494011, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FabListBinding5 bind(View rootView) {
    // A missing id throws NullPointerException naming the view, so a layout that lacks a required
    // child fails at bind time rather than on first use.
    FloatingActionButton fab = rootView.findViewById(R.id.fbSyn);
    if (fab == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("fbSyn"));
    }
    RecyclerView recyclerView = rootView.findViewById(R.id.list);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("list"));
    }

    // The cast requires the root to be a DnSkinFrameLayout; any other root type throws
    // ClassCastException.
    return new FabListBinding5((DnSkinFrameLayout) rootView, fab, recyclerView
);
  }
}
