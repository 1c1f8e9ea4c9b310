/*
 * Inflates the item_name_select layout, or takes a tree already inflated from it, and exposes its
 * item container, name text and select image as typed final fields under a RelativeLayout root.
 * Both inflate overloads end in bind, which requires four child IDs, item_root, name, select and
 * summary, and throws on the first absent one. An instance exists only after all four lookups have
 * succeeded.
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
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class ItemNameSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so another root class fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DnSkinLinearLayout itemRoot;

  @NonNull
  public final DnSkinTextView name;

  @NonNull
  public final DnSkinImageView select;

  private ItemNameSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull DnSkinLinearLayout itemRoot, @NonNull DnSkinTextView name,
      @NonNull DnSkinImageView select, @NonNull DnSkinTextView summary) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.name = name;
    this.select = select;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root for bind, not parent; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_name_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameSelectBinding bind(@NonNull View rootView) {
    int id;
    String idName;
    // Leaves the block with the name of the first missing view.
    missingId: {
      id = R.id.item_root;
      idName = "itemRoot";
      DnSkinLinearLayout itemRoot = rootView.findViewById(id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.name;
      idName = "name";
      DnSkinTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select;
      idName = "select";
      DnSkinImageView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      // summary is required like the others: a layout without it makes bind throw with the message
      // ending in summary.
      id = R.id.summary;
      idName = "summary";
      DnSkinTextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      return new ItemNameSelectBinding((RelativeLayout) rootView, itemRoot, name, select, summary);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
