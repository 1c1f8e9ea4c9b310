/*
 * Binds a layout rooted in a LinearLayout and exposes its name text, head, horizontal menu and
 * vertical menu views. bind checks five children in the order name, vBottom, vHead, vMenuH,
 * vMenuV, and it builds the binding only when all five are found. inflate just supplies the root
 * view to bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class BottomMenuBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DnSkinTextView name;

  /**
   * Looked up under the label vHead, so a missing head view is reported as vHead rather than head.
   */
  public final DnSkinLinearLayout head;

  public final DnSkinLinearLayout menuH;

  public final LinearLayout menuV;

  private BottomMenuBinding(LinearLayout rootView, DnSkinTextView name,
      CircleFrameLayout vBottom, DnSkinLinearLayout head,
      DnSkinLinearLayout menuH, LinearLayout menuV) {
    this.rootView = rootView;
    this.name = name;
    this.head = head;
    this.menuH = menuH;
    this.menuV = menuV;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params from it; the view is added
    // to the parent separately below.
    View root = inflater.inflate(2131493076, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomMenuBinding bind(View rootView) {
    String missingId;
    missingId: {
      missingId = "name";
      DnSkinTextView name = rootView.findViewById(2131297302);
      if (name == null) {
        break missingId;
      }

      missingId = "vBottom";
      CircleFrameLayout vBottom = rootView.findViewById(2131298733);
      if (vBottom == null) {
        break missingId;
      }

      missingId = "vHead";
      DnSkinLinearLayout head = rootView.findViewById(2131298855);
      if (head == null) {
        break missingId;
      }

      missingId = "vMenuH";
      DnSkinLinearLayout menuH = rootView.findViewById(2131298929);
      if (menuH == null) {
        break missingId;
      }

      missingId = "vMenuV";
      LinearLayout menuV = rootView.findViewById(2131298930);
      if (menuV == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException when bind is handed a view of
      // another type, even if all five children were found.
      return new BottomMenuBinding((LinearLayout) rootView, name, vBottom, head, menuH, menuV);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
