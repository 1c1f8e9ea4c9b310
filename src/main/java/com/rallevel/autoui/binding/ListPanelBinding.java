/*
 * Binds a list panel layout rooted in a LinearLayout and exposes its single RecyclerView as list.
 * The inflate overloads pass the inflated root to bind, which resolves the RecyclerView and throws
 * a NullPointerException if it is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  private ListPanelBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout params; attaching relies on the addView below
    // and needs a non-null parent.
    View root = inflater.inflate(2131493411, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPanelBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, for the error message.
    String missingId;
    missingId: {
      // The error label is "lvList", not the field name list, so a failure reports "Missing
      // required view with ID: lvList".
      missingId = "lvList";
      RecyclerView list = rootView.findViewById(2131297198);
      if (list == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ListPanelBinding((LinearLayout) rootView, list);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
