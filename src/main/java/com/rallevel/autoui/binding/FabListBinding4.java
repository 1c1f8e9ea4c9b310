/*
 * Binds a FrameLayout-rooted view tree holding a material FloatingActionButton and a RecyclerView.
 * bind resolves both by id and fails fast when either is absent, and the inflate overloads create
 * the tree and delegate to bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class FabListBinding4 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final RecyclerView list;

  private FabListBinding4(@NonNull FrameLayout rootView, @NonNull FloatingActionButton fbAdd,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.fbAdd = fbAdd;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabListBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabListBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null, but the view is attached below only when
    // asked. attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131493949, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabListBinding4 bind(@NonNull View rootView) {
    int id;
    String missingId;
    // fb_add is checked before list, so a tree missing both reports fbAdd.
    missingId: {
      id = R.id.fb_add;
      missingId = "fbAdd";
      FloatingActionButton fbAdd = rootView.findViewById(id);
      if (fbAdd == null) {
        break missingId;
      }

      id = R.id.list;
      missingId = "list";
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new FabListBinding4((FrameLayout) rootView, fbAdd, list);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
