/*
 * Holds the four child views of an item whose root is a DnSkinFrameLayout, found once by bind so
 * callers avoid repeated findViewById calls. Both inflate overloads lead into bind. Instances come
 * only from bind, because the constructor is private.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class CheckItemBinding2 implements ViewBinding {
  private final DnSkinFrameLayout rootView;

  public final DnSkinImageView useCheck;

  public final DnSkinImageView icon;

  public final DnSkinFrameLayout contentLayout;

  public final DnSkinTextView name;

  private CheckItemBinding2(DnSkinFrameLayout rootView, DnSkinImageView useCheck,
      DnSkinImageView icon, DnSkinFrameLayout contentLayout, DnSkinTextView name) {
    this.rootView = rootView;
    this.useCheck = useCheck;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.name = name;
  }

  @Override
  public DnSkinFrameLayout getRoot() {
    return rootView;
  }

  public static CheckItemBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CheckItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached on purpose: with attachToRoot true the inflater would return parent, and
    // bind would then search and cast the parent instead of the item.
    View root = inflater.inflate(2131493220, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. A view that is not this layout's root can
   * therefore still bind if it contains views with these IDs and is itself a DnSkinFrameLayout.
   */
  public static CheckItemBinding2 bind(View rootView) {
    // Every view below is required; the first one that is missing is named in the exception.
    String missingId;
    missingId: {
      DnSkinImageView useCheck = rootView.findViewById(2131296525);
      if (useCheck == null) {
        missingId = "cbUse";
        break missingId;
      }

      DnSkinImageView icon = rootView.findViewById(2131296918);
      if (icon == null) {
        missingId = "ivIcon";
        break missingId;
      }

      DnSkinFrameLayout contentLayout = rootView.findViewById(2131297422);
      if (contentLayout == null) {
        missingId = "root";
        break missingId;
      }

      DnSkinTextView name = rootView.findViewById(2131298490);
      if (name == null) {
        missingId = "tvName";
        break missingId;
      }

      // contentLayout and the root share the DnSkinFrameLayout type but come from different
      // sources: one from an ID lookup, the other from casting the argument.
      return new CheckItemBinding2((DnSkinFrameLayout) rootView, useCheck, icon, contentLayout,
          name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
