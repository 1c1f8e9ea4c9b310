/*
 * Holds typed references to a floating action button and a RecyclerView inside a FrameLayout root.
 * The inflate methods build the view tree from a fixed layout and hand it to bind. bind checks
 * that both views exist before the private constructor stores them, so a returned binding never
 * holds a null view.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.xlsyn.light.R;

public final class FabListBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final RecyclerView recyclerView;

  private FabListBinding2(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false stops the inflater from attaching; parent only supplies layout params
    // here. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(2131493928, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabListBinding2 bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the exception.
    String missingId;
    missing: {
      missingId = "fbAdd";
      FloatingActionButton addButton = (FloatingActionButton) rootView.findViewById(R.id.fbAdd);
      if (addButton == null) {
        break missing;
      }

      missingId = "list";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
      if (recyclerView == null) {
        break missing;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FabListBinding2((FrameLayout) rootView, addButton, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
