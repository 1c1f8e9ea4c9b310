/*
 * Wraps a layout with a FrameLayout root and one RecyclerView child, found by ID during bind. With
 * a single required view, bind checks it directly instead of tracking the ID name through a
 * labelled block.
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

public final class ListBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listView;

  private ListBinding2(@NonNull FrameLayout rootView, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the layout parameters. The manual
    // addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131492959, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBinding2 bind(@NonNull View rootView) {
    RecyclerView listView = rootView.findViewById(2131297198);
    if (listView == null) {
      // A missing list view throws and names the "lvList" ID, so a binding never holds a null
      // listView.
      throw new NullPointerException("Missing required view with ID: ".concat("lvList"));
    }

    // This cast throws ClassCastException unless the root is a FrameLayout.
    return new ListBinding2((FrameLayout) rootView, listView);
  }
}
