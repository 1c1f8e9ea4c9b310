/*
 * Wraps a FrameLayout-rooted popup layout and exposes only its DnSkinLinearLayout list. bind
 * requires three views by id, the list, a CardView and a nested FrameLayout, and throws naming the
 * first one missing. inflate builds the tree and hands it to bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PopupListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnSkinLinearLayout list;

  /**
   * Stores the list view checked by bind; no lookups happen here.
   */
  private PopupListBinding(@NonNull FrameLayout rootView, @NonNull DnSkinLinearLayout list,
      @NonNull CardView popup, @NonNull FrameLayout vRoot) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params at this point; adding to it below requires
    // parent to be non-null.
    View root = inflater.inflate(2131493437, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so the first missing one can be reported.
    String missingId;
    // Breaking out of this block is the only way to reach the throw.
    missingId: {
      missingId = "list";
      DnSkinLinearLayout list = (DnSkinLinearLayout) rootView.findViewById(2131297122);
      if (list == null) {
        break missingId;
      }

      missingId = "popup";
      CardView popup = (CardView) rootView.findViewById(2131297373);
      if (popup == null) {
        break missingId;
      }

      missingId = "vRoot";
      FrameLayout vRoot = (FrameLayout) rootView.findViewById(2131299020);
      if (vRoot == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout or the cast throws ClassCastException, even after
      // all three lookups succeed.
      return new PopupListBinding((FrameLayout) rootView, list, popup, vRoot);
    }
    // If the CardView is absent, list is found, the second lookup breaks out and the message ends
    // in popup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
