/*
 * Binds an item layout rooted in an ItemFrameLayout that holds two FrameLayout slots, a main one
 * and a secondary one. inflate builds the tree and defers to bind. bind requires "content" and
 * then "content2", and returns the binding only when both exist.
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

public final class DualContentItemBinding implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout secondaryLayout;

  /**
   * bind has already confirmed both slots are non-null before this runs.
   */
  private DualContentItemBinding(@NonNull ItemFrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull FrameLayout secondaryLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.secondaryLayout = secondaryLayout;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; it gains the root through addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(2131493650, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualContentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a failed one can be reported.
    String missingId;
    // If "content" is missing the block exits before "content2" is checked, so the message names
    // "content" whatever the state of the second slot.
    missingId: {
      missingId = "content";
      FrameLayout contentLayout = rootView.findViewById(R.id.content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "content2";
      // Unlike the first slot, this id is a numeric literal rather than the imported R constant.
      FrameLayout secondaryLayout = rootView.findViewById(2131296568);
      if (secondaryLayout == null) {
        break missingId;
      }

      // The root is cast to ItemFrameLayout only after both lookups pass, so a wrong root type
      // throws ClassCastException.
      return new DualContentItemBinding((ItemFrameLayout) rootView, contentLayout,
          secondaryLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
