/*
 * Binds an item layout rooted in an ItemFrameLayout with a single FrameLayout child that holds
 * content. inflate builds the tree and passes it to bind, which requires that child and throws if
 * it is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;

import me.jessyan.autosize.R;

import androidx.viewbinding.ViewBinding;

public final class ContentItemBinding implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  private ContentItemBinding(@NonNull ItemFrameLayout rootView,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout parameters; addView
    // then adds it only when attachToParent is true.
    View root = inflater.inflate(2131493594, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a failed one can be reported.
    String missingId;
    // There is only one lookup, so any failure reports "content".
    missingId: {
      missingId = "content";
      // The id comes from the content constant of the imported R class, not from a numeric
      // literal.
      FrameLayout contentLayout = rootView.findViewById(R.id.content);
      if (contentLayout == null) {
        break missingId;
      }

      // The root must be an ItemFrameLayout, or this cast throws ClassCastException.
      return new ContentItemBinding((ItemFrameLayout) rootView, contentLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
