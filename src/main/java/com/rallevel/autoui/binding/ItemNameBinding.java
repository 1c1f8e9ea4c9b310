/*
 * Binds the item_name layout, a FrameLayout root holding one DnSkinTextView, to a typed field.
 * inflate creates the layout and hands it to bind, which throws with the name "name" if that view
 * is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class ItemNameBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Filled from the view with id name; the missing-view message says "name", not "nameText".
   */
  public final DnSkinTextView nameText;

  private ItemNameBinding(FrameLayout rootView, DnSkinTextView name) {
    this.rootView = rootView;
    this.nameText = name;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the inflater is told not to attach, so it
   * returns the FrameLayout root itself.
   */
  public static ItemNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNameBinding bind(View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingName;
    missingId: {
      missingName = "name";
      DnSkinTextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // Any root that is not a FrameLayout fails this cast with a ClassCastException.
      return new ItemNameBinding((FrameLayout) rootView, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
