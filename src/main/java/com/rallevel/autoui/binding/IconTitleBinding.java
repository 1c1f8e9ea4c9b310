/*
 * Wraps an inflated layout whose root is a DnSkinLinearLayout and exposes its icon image and title
 * text views as typed fields. Both inflate overloads create the layout and hand its root to bind.
 * bind looks up each required child by id and either builds the binding or throws a
 * NullPointerException naming the first view it could not find. Callers then reach the root
 * through getRoot.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import me.jessyan.autosize.R;

import androidx.viewbinding.ViewBinding;

public final class IconTitleBinding implements ViewBinding {
  @NonNull
  private final DnSkinLinearLayout rootView;

  @NonNull
  public final DnSkinImageView icon;

  @NonNull
  public final DnSkinTextView title;

  private IconTitleBinding(@NonNull DnSkinLinearLayout rootView,
      @NonNull DnSkinLinearLayout content, @NonNull DnSkinImageView icon,
      @NonNull DnSkinTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public DnSkinLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params during inflation and
    // attaching happens on the next lines. parent must be non-null whenever attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(2131494017, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its view name for the error thrown when a view is missing.
    String missingId;
    missing: {
      missingId = "content";
      // The content id comes from a different R class than the icon and title ids, and all three
      // lookups must succeed before a binding is built.
      DnSkinLinearLayout content = (DnSkinLinearLayout) rootView.findViewById(R.id.content);
      if (content == null) {
        break missing;
      }

      missingId = "icon";
      DnSkinImageView icon = (DnSkinImageView) rootView.findViewById(com.xlsyn.light.R.id.icon);
      if (icon == null) {
        break missing;
      }

      missingId = "title";
      DnSkinTextView title = (DnSkinTextView) rootView.findViewById(com.xlsyn.light.R.id.title);
      if (title == null) {
        break missing;
      }

      // The layout's root must itself be a DnSkinLinearLayout; any other root type fails this cast
      // with ClassCastException.
      return new IconTitleBinding((DnSkinLinearLayout) rootView, content, icon, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
