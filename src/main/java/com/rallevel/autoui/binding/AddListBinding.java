/*
 * Binds a layout whose root is a FrameLayout holding an add-button image and a RecyclerView, and
 * exposes typed references to both. Callers either inflate the layout resource by its numeric ID,
 * which hands the new view to bind, or call bind on a view that is already inflated. bind finds
 * every child before it builds the holder, so a caller gets a complete binding or a
 * NullPointerException that names the first missing ID.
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

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;

public final class AddListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnSkinImageView addButtonImage;

  @NonNull
  public final RecyclerView listView;

  private AddListBinding(@NonNull FrameLayout rootView, @NonNull DnSkinImageView addButtonImage,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.addButtonImage = addButtonImage;
    this.listView = listView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and its XML layout attributes have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets false here and uses parent only to build layout params; attaching
    // is done by hand below. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(2131493844, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first missing one by its ID name.
    String missingId;
    missingId: {
      missingId = "btnAdd";
      // findViewById searches the root and its descendants, and the result is typed by this
      // variable, so a view with this ID but of another class throws ClassCastException.
      DnSkinImageView addButtonImage = rootView.findViewById(R.id.btnAdd);
      if (addButtonImage == null) {
        break missingId;
      }

      missingId = "list";
      RecyclerView listView = rootView.findViewById(R.id.list);
      if (listView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; passing any other root to bind
      // throws ClassCastException here, after both lookups have succeeded.
      return new AddListBinding((FrameLayout) rootView, addButtonImage, listView);
    }
    // Example: the button is found but R.id.list is absent, so missingId is still "list" and the
    // message reads "Missing required view with ID: list".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
