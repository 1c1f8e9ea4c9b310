/*
 * Binds a popup layout and exposes its skinned linear list through a public field, next to the
 * root. bind requires three children, list, popup and vRoot, to be found by ID before it builds
 * the binding. It throws NullPointerException naming the first one that is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ListPopupBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final DnSkinLinearLayout list;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ListPopupBinding2(@NonNull FrameLayout root, @NonNull DnSkinLinearLayout list,
      @NonNull CardView popup, @NonNull FrameLayout vRoot) {
    this.root = root;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListPopupBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPopupBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493426, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPopupBinding2 bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when a lookup fails.
    String missingId;
    // The layout must contain all three IDs. If popup is missing, the message reads "Missing
    // required view with ID: popup" and vRoot is never looked up.
    missingId: {
      missingId = "list";
      DnSkinLinearLayout list = rootView.findViewById(2131297122);
      if (list == null) {
        break missingId;
      }

      missingId = "popup";
      CardView popup = rootView.findViewById(2131297373);
      if (popup == null) {
        break missingId;
      }

      missingId = "vRoot";
      FrameLayout vRoot = rootView.findViewById(2131299020);
      if (vRoot == null) {
        break missingId;
      }

      // The top-level view is cast to FrameLayout, so a different root element type fails here
      // with ClassCastException.
      return new ListPopupBinding2((FrameLayout) rootView, list, popup, vRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
