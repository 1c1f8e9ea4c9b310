/*
 * Binds a RelativeLayout-rooted movable item layout. bind requires four descendants, itemRoot,
 * name, summary and vMove, to be present, while the binding exposes only name and summary as
 * fields. If any of the four is missing, binding throws a NullPointerException naming it, so the
 * layout must keep all four IDs even though callers reach only two views.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

/**
 * A view binding for the movable item layout (name, summary and move handle).
 **/
public final class ItemMoveBinding implements ViewBinding {
  /**
   * The layout's top element must be a RelativeLayout, because bind casts the given view to that
   * type.
   */
  private final RelativeLayout rootLayout;

  public final DnSkinTextView name;

  public final DnSkinTextView summary;

  /**
   * The constructor stores the root, name and summary. itemRoot and vMove are received but not
   * kept.
   */
  private ItemMoveBinding(@NonNull RelativeLayout rootLayout, @NonNull DnSkinFrameLayout itemRoot,
      @NonNull DnSkinTextView name, @NonNull DnSkinTextView summary,
      @NonNull DnSkinImageView vMove) {
    this.rootLayout = rootLayout;
    this.name = name;
    this.summary = summary;
  }

  @NonNull
  public static ItemMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, and the parent only supplies
    // its layout params.
    View root = inflater.inflate(2131493175, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMoveBinding bind(@NonNull View rootView) {
    // Every lookup records the name of its view, so the first missing one is reported.
    String missingId;
    missingId: {
      // itemRoot is checked first, so a layout without it fails with the message naming itemRoot
      // before name or summary is looked up.
      missingId = "itemRoot";
      DnSkinFrameLayout itemRoot = rootView.findViewById(2131296794);
      if (itemRoot == null) {
        break missingId;
      }

      missingId = "name";
      DnSkinTextView name = rootView.findViewById(2131297302);
      if (name == null) {
        break missingId;
      }

      missingId = "summary";
      DnSkinTextView summary = rootView.findViewById(2131298098);
      if (summary == null) {
        break missingId;
      }

      missingId = "vMove";
      // vMove must be present even though the built binding keeps no reference to it.
      DnSkinImageView vMove = rootView.findViewById(2131298933);
      if (vMove == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four lookups succeed.
      return new ItemMoveBinding((RelativeLayout) rootView, itemRoot, name, summary, vMove);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
