/*
 * Binds a FrameLayout-rooted layout to its single DnSkinTextView. bind either takes an existing
 * tree or receives one from the inflate overloads, and fails if the text view is missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class NameItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final DnSkinTextView nameText;

  private NameItemBinding(@NonNull FrameLayout root, @NonNull DnSkinTextView nameText) {
    this.root = root;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static NameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since the view is added to it by
    // addView.
    View root = inflater.inflate(2131493156, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameItemBinding bind(@NonNull View rootView) {
    // With only one child to find, no labeled block is needed. The field nameText is looked up
    // under the id name, so a failure reports "name".
    int id = R.id.name;
    DnSkinTextView nameText = rootView.findViewById(id);
    if (nameText == null) {
      String missingId = "name";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new NameItemBinding((FrameLayout) rootView, nameText);
  }
}
