/*
 * Binds a popup layout with a FrameLayout root and exposes one DnSkinTextView alongside that root.
 * bind, called directly or from inflate, requires the name view, a CardView and an inner
 * FrameLayout to be present, and throws naming the first one that is missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class PopupNameBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final DnSkinTextView name;

  private PopupNameBinding(FrameLayout rootView, DnSkinTextView name, CardView popup,
      FrameLayout vRoot) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PopupNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the popup's own root; attaching when attachToParent is
    // true requires a non-null parent.
    View root = inflater.inflate(2131493432, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupNameBinding bind(View rootView) {
    // Each lookup records the id name of its view for the error message.
    String missingId;
    missingId: {
      missingId = "name";
      DnSkinTextView name = rootView.findViewById(2131297302);
      if (name == null) {
        break missingId;
      }

      missingId = "popup";
      CardView popup = rootView.findViewById(2131297373);
      if (popup == null) {
        break missingId;
      }

      // vRoot is a child looked up by id, not the root passed in. The root itself is checked only
      // by the cast below, which throws ClassCastException if it is not a FrameLayout.
      missingId = "vRoot";
      FrameLayout vRoot = rootView.findViewById(2131299020);
      if (vRoot == null) {
        break missingId;
      }

      return new PopupNameBinding((FrameLayout) rootView, name, popup, vRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
