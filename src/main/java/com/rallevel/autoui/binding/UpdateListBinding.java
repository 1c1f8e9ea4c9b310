/*
 * Binds a FrameLayout-rooted layout that holds a ListView and two FrameLayout panels, one under
 * the error id and one under the noupdate id. inflate builds the tree and calls bind. bind finds
 * the three views in order and throws a NullPointerException naming the first one that is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

import com.xlsyn.light.R;

public final class UpdateListBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout errorView;

  public final ListView listView;

  public final FrameLayout noUpdateView;

  private UpdateListBinding(FrameLayout rootView, FrameLayout errorView,
      ListView listView, FrameLayout noUpdateView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.listView = listView;
    this.noUpdateView = noUpdateView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static UpdateListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UpdateListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards by addView, so bind always gets the layout's own root.
    // If attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(2131493871, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UpdateListBinding bind(View rootView) {
    // Each lookup records the name of the view it expects, reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "error";
      FrameLayout errorView = rootView.findViewById(R.id.error);
      if (errorView == null) {
        break missingId;
      }

      missingId = "listView";
      ListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      // The id is written noupdate, all in lower case. A missing view is reported under that same
      // string, while its field is noUpdateView.
      missingId = "noupdate";
      FrameLayout noUpdateView = rootView.findViewById(R.id.noupdate);
      if (noUpdateView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when all three
      // views were found.
      return new UpdateListBinding((FrameLayout) rootView, errorView, listView, noUpdateView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
