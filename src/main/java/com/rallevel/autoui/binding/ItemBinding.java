/*
 * Binds a layout rooted at a RelativeLayout to an inner DnSkinFrameLayout and two DnSkinTextView
 * views. inflate builds the tree and passes it to bind, which checks each required view in order.
 * A missing view raises a NullPointerException naming its id.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class ItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final DnSkinFrameLayout itemRoot;

  @NonNull
  public final DnSkinTextView name;

  @NonNull
  public final DnSkinTextView summary;

  private ItemBinding(@NonNull RelativeLayout root, @NonNull DnSkinFrameLayout itemRoot,
      @NonNull DnSkinTextView name, @NonNull DnSkinTextView summary) {
    this.root = root;
    this.itemRoot = itemRoot;
    this.name = name;
    this.summary = summary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, is used only to build layout params. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(2131493187, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // itemRoot is a child found by id and is separate from the RelativeLayout that getRoot
    // returns. The recorded missingId makes a break report the first absent id, for example
    // "itemRoot" when the frame is missing.
    missingId: {
      id = R.id.itemRoot;
      missingId = "itemRoot";
      DnSkinFrameLayout itemRoot = rootView.findViewById(id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      DnSkinTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.summary;
      missingId = "summary";
      DnSkinTextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the tree's root is a RelativeLayout.
      return new ItemBinding((RelativeLayout) rootView, itemRoot, name, summary);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
