/*
 * Wraps an inflated item layout whose root is a RelativeLayout and holds typed references to five
 * children: icon, itemRoot, name, select and summary. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or pass an already inflated view to
 * bind directly. bind looks up each child by id in a fixed order and builds the holder only when
 * all five are found, so every public field is non-null on any instance.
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
import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class AppItemBinding3 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DnSkinAppIconImageView icon;

  @NonNull
  public final DnSkinLinearLayout itemRoot;

  @NonNull
  public final DnSkinTextView name;

  @NonNull
  public final DnSkinImageView select;

  @NonNull
  public final DnSkinTextView summary;

  private AppItemBinding3(@NonNull RelativeLayout rootView,
      @NonNull DnSkinAppIconImageView icon, @NonNull DnSkinLinearLayout itemRoot,
      @NonNull DnSkinTextView name, @NonNull DnSkinImageView select,
      @NonNull DnSkinTextView summary) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemRoot = itemRoot;
    this.name = name;
    this.select = select;
    this.summary = summary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a non-null parent only supplies layout params for the root;
    // attaching happens in the next step and needs a non-null parent, since addView is called on
    // it directly.
    View root = inflater.inflate(2131493170, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing child throws after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static AppItemBinding3 bind(@NonNull View rootView) {
    // Each step records the name reported if its view is missing.
    String missingId;
    // The first missing view breaks out to the throw with missingId still holding that view's
    // name; only when every lookup succeeds does the return inside the block run. For example, if
    // icon is found but item_root is not, the message ends in itemRoot and name, select and
    // summary are never searched.
    missingId: {
      missingId = "icon";
      DnSkinAppIconImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "itemRoot";
      DnSkinLinearLayout itemRoot = rootView.findViewById(R.id.item_root);
      if (itemRoot == null) {
        break missingId;
      }

      missingId = "name";
      DnSkinTextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "select";
      DnSkinImageView select = rootView.findViewById(R.id.select);
      if (select == null) {
        break missingId;
      }

      missingId = "summary";
      DnSkinTextView summary = rootView.findViewById(R.id.summary);
      if (summary == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; the child checks
      // above never look at the root's own type.
      return new AppItemBinding3((RelativeLayout) rootView, icon, itemRoot, name, select, summary);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
