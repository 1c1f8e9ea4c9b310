/*
 * Binds a horizontally scrolling row: a FrameLayout root holding a HorizontalScrollViewEx, an
 * inner FrameLayout and a LinearLayout for the items. inflate builds the tree and bind checks the
 * three children in order. bind returns a binding exposing the scroller and the items layout, or
 * throws naming the first child it could not find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.common.view.HorizontalScrollViewEx;

import androidx.viewbinding.ViewBinding;

public final class HscrollItemsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HorizontalScrollViewEx scrollView;

  @NonNull
  public final LinearLayout itemsLayout;

  /**
   * vItemRoot must exist for bind to succeed, but only the scroller and the items layout are
   * stored as fields.
   */
  private HscrollItemsBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalScrollViewEx scrollView, @NonNull FrameLayout vItemRoot,
      @NonNull LinearLayout itemsLayout) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.itemsLayout = itemsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HscrollItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HscrollItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only through the explicit addView when requested, so callers can
    // inflate now and attach later.
    View root = inflater.inflate(2131493762, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HscrollItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a failed one can be reported.
    String missingId;
    // Order is vItemHscroll, vItemRoot, vItems; with both the scroller and vItems absent, the
    // message names vItemHscroll because the break comes at the first failure.
    missingId: {
      missingId = "vItemHscroll";
      HorizontalScrollViewEx scrollView = rootView.findViewById(2131298867);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "vItemRoot";
      FrameLayout vItemRoot = rootView.findViewById(2131298869);
      if (vItemRoot == null) {
        break missingId;
      }

      missingId = "vItems";
      LinearLayout itemsLayout = rootView.findViewById(2131298871);
      if (itemsLayout == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type fails here with ClassCastException.
      return new HscrollItemsBinding((FrameLayout) rootView, scrollView, vItemRoot, itemsLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
