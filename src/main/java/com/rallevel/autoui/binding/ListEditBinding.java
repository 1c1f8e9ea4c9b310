/*
 * Binds a LinearLayout-rooted layout holding two DnSkinTextViews and a RecyclerView, found by ID.
 * The binding only holds references; setting up the RecyclerView and the click handlers is left to
 * whoever calls inflate or bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class ListEditBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DnSkinTextView addButton;

  public final DnSkinTextView removeAllButton;

  public final RecyclerView list;

  private ListEditBinding(LinearLayout rootView, DnSkinTextView addButton,
      DnSkinTextView removeAllButton, RecyclerView list) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.removeAllButton = removeAllButton;
    this.list = list;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the LinearLayout itself. Adding it to parent happens only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(2131493096, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListEditBinding bind(View rootView) {
    // Every view below is required; the first one that is missing is named in the exception.
    String missingId;
    missingId: {
      DnSkinTextView addButton = rootView.findViewById(2131296425);
      if (addButton == null) {
        missingId = "btnAdd";
        break missingId;
      }

      DnSkinTextView removeAllButton = rootView.findViewById(2131296482);
      if (removeAllButton == null) {
        missingId = "btnRemoveall";
        break missingId;
      }

      RecyclerView list = rootView.findViewById(2131297122);
      if (list == null) {
        missingId = "list";
        break missingId;
      }

      // Reached only after all three lookups succeed. If, say, btnAdd and btnRemoveall exist but
      // list does not, control breaks to the throw with a message ending in list instead.
      return new ListEditBinding((LinearLayout) rootView, addButton, removeAllButton, list);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
