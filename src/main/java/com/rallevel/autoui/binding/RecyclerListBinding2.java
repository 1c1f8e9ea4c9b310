/*
 * Wraps a layout whose FrameLayout root contains a RecyclerView with id list. inflate creates the
 * tree, optionally attaches it, and passes it to bind. bind returns a binding only when the
 * RecyclerView is found and otherwise throws NullPointerException naming "list".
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

import com.xlsyn.light.R;

public final class RecyclerListBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerListBinding2(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching. The explicit addView below does it
    // instead and needs a non-null parent.
    View root = inflater.inflate(2131493845, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding2 bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is named in the exception.
    String missingId;
    missing: {
      missingId = "list";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
      if (recyclerView == null) {
        break missing;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new RecyclerListBinding2((FrameLayout) rootView, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
