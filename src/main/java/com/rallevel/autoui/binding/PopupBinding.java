/*
 * Binds a popup layout with a FrameLayout root, exposing five text views and four LinearLayout
 * containers. The inflate methods pass the inflated root to bind, which performs eleven lookups in
 * a fixed order. The binding is built only if every lookup succeeds, so a layout missing even the
 * card or the inner root view cannot be bound. A failure raises a NullPointerException labelled
 * with the first missing view.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class PopupBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final DnSkinTextView left;

  public final DnSkinTextView midLeft;

  public final DnSkinTextView bright;

  public final DnSkinTextView addon;

  public final DnSkinTextView main;

  public final LinearLayout leftBox;

  public final LinearLayout midBox;

  public final LinearLayout brightBox;

  public final LinearLayout addonBox;

  private PopupBinding(FrameLayout rootView, CardView popup,
      DnSkinTextView left, DnSkinTextView midLeft,
      DnSkinTextView bright, DnSkinTextView addon,
      DnSkinTextView main, LinearLayout leftBox,
      LinearLayout midBox, LinearLayout brightBox,
      LinearLayout addonBox, FrameLayout rootLayout) {
    this.rootView = rootView;
    this.left = left;
    this.midLeft = midLeft;
    this.bright = bright;
    this.addon = addon;
    this.main = main;
    this.leftBox = leftBox;
    this.midBox = midBox;
    this.brightBox = brightBox;
    this.addonBox = addonBox;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and no container layout params are applied.
   */
  public static PopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that bind receives the popup's own root, and the parent is joined
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(2131493417, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupBinding bind(View rootView) {
    String missingId;
    // Lookups run in this order and stop at the first null. For example, if popup, tvBleft and
    // tvBmid are found but tvBright is not, the message ends in "tvBright" and tvFujia onward are
    // never looked up.
    missingId: {
      missingId = "popup";
      CardView popup = rootView.findViewById(2131297373);
      if (popup == null) {
        break missingId;
      }

      missingId = "tvBleft";
      DnSkinTextView left = rootView.findViewById(2131298329);
      if (left == null) {
        break missingId;
      }

      missingId = "tvBmid";
      DnSkinTextView midLeft = rootView.findViewById(2131298330);
      if (midLeft == null) {
        break missingId;
      }

      missingId = "tvBright";
      DnSkinTextView bright = rootView.findViewById(2131298335);
      if (bright == null) {
        break missingId;
      }

      missingId = "tvFujia";
      // The label differs from the field name, so a missing view for addon is reported as
      // "tvFujia".
      DnSkinTextView addon = rootView.findViewById(2131298410);
      if (addon == null) {
        break missingId;
      }

      missingId = "tvMain";
      DnSkinTextView main = rootView.findViewById(2131298465);
      if (main == null) {
        break missingId;
      }

      missingId = "vBleft";
      LinearLayout leftBox = rootView.findViewById(2131298731);
      if (leftBox == null) {
        break missingId;
      }

      missingId = "vBmid";
      LinearLayout midBox = rootView.findViewById(2131298732);
      if (midBox == null) {
        break missingId;
      }

      missingId = "vBright";
      LinearLayout brightBox = rootView.findViewById(2131298741);
      if (brightBox == null) {
        break missingId;
      }

      missingId = "vFujia";
      LinearLayout addonBox = rootView.findViewById(2131298851);
      if (addonBox == null) {
        break missingId;
      }

      // This lookup is separate from rootView: it searches for a FrameLayout child by ID inside
      // the inflated layout.
      missingId = "vRoot";
      FrameLayout rootLayout = rootView.findViewById(2131299020);
      if (rootLayout == null) {
        break missingId;
      }

      // The constructor takes the arguments positionally, and most of them are DnSkinTextView or
      // LinearLayout, so the order here must match the parameter list exactly.
      return new PopupBinding((FrameLayout) rootView, popup, left, midLeft, bright, addon, main,
          leftBox, midBox, brightBox, addonBox, rootLayout);
    }
    // Reached only through a break out of the labelled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
