/*
 * Binds a layout with a FrameLayout root that holds a FloatingActionButton and a RecyclerView.
 * inflate builds the tree and bind looks up both children, throwing a NullPointerException that
 * names the first missing id.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class ListAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final RecyclerView list;

  private ListAddBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and addView below does the attaching. So
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(2131493951, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAddBinding bind(@NonNull View rootView) {
    String missingId;
    // A break out of this labeled block skips the constructor and lands on the throw. missingId
    // then holds the failed lookup's name, for example fbAdd when the button is absent, even
    // though the field is called addButton.
    missingId: {
      missingId = "fbAdd";
      FloatingActionButton addButton = (FloatingActionButton) rootView.findViewById(2131296668);
      if (addButton == null) {
        break missingId;
      }

      missingId = "list";
      RecyclerView list = (RecyclerView) rootView.findViewById(2131297122);
      if (list == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root handed to bind is not a FrameLayout.
      return new ListAddBinding((FrameLayout) rootView, addButton, list);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
