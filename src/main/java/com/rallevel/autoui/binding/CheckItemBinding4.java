/*
 * Binds an inflated list-item layout whose root is a RelativeLayout and exposes the cbUse image
 * and the name text. Both inflate overloads end in bind, which requires five children to be
 * present before it builds an instance.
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

public final class CheckItemBinding4 implements ViewBinding {
  private final RelativeLayout rootView;

  public final DnSkinImageView cbUse;

  public final DnSkinTextView name;

  /**
   * The constructor is private, so every instance passes through bind's checks first.
   */
  private CheckItemBinding4(@NonNull RelativeLayout rootView, @NonNull DnSkinImageView cbUse,
      @NonNull DnSkinLinearLayout itemRoot, @NonNull DnSkinTextView name,
      @NonNull DnSkinTextView summary, @NonNull DnSkinImageView vMove) {
    this.rootView = rootView;
    this.cbUse = cbUse;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckItemBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the item root. Attaching to parent happens
    // afterwards, only when requested, and then parent must not be null.
    View root = inflater.inflate(2131493174, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckItemBinding4 bind(@NonNull View rootView) {
    // Each lookup records the id name so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.cb_use;
      missingId = "cbUse";
      DnSkinImageView cbUse = rootView.findViewById(id);
      if (cbUse == null) {
        break missingId;
      }

      id = R.id.item_root;
      missingId = "itemRoot";
      DnSkinLinearLayout itemRoot = rootView.findViewById(id);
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

      id = R.id.v_move;
      missingId = "vMove";
      DnSkinImageView vMove = rootView.findViewById(id);
      if (vMove == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new CheckItemBinding4((RelativeLayout) rootView, cbUse, itemRoot, name, summary,
          vMove);
    }
    // Only a break reaches this line. missingId then holds the binding name, such as "cbUse", not
    // the resource name "cb_use".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
