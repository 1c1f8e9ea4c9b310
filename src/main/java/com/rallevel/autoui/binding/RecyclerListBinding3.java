/*
 * Binds a layout rooted in a FrameLayout that holds a single RecyclerView. inflate creates the
 * tree and calls bind, which requires the lv_list view and throws a NullPointerException reporting
 * "lvList" if it is absent.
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

import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding3 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  private RecyclerListBinding3(@NonNull FrameLayout rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is attached through addView when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(2131493084, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding3 bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.lv_list;
      missingId = "lvList";
      // Found under lv_list but stored as list, so a failure names "lvList".
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new RecyclerListBinding3((FrameLayout) rootView, list);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
