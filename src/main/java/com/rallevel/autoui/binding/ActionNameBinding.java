/*
 * Wraps an inflated layout whose root is a DnSkinLinearLayout with two DnSkinTextView children,
 * tvAction and tvName. Both inflate overloads build the tree and pass it to bind. bind confirms
 * that both children exist before it wraps the root, so callers get the binding or an exception.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class ActionNameBinding implements ViewBinding {
  private final DnSkinLinearLayout rootView;

  private ActionNameBinding(DnSkinLinearLayout rootView,
      DnSkinTextView tvAction, DnSkinTextView tvName) {
    this.rootView = rootView;
  }

  @Override
  public DnSkinLinearLayout getRoot() {
    return rootView;
  }

  public static ActionNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from it. Attaching
    // happens separately below, so if attachToParent is true and parent is null, the call fails at
    // addView.
    View root = inflater.inflate(2131493926, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionNameBinding bind(View rootView) {
    // Each lookup records the name of the view it expects, reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "tvAction";
      DnSkinTextView tvAction = rootView.findViewById(R.id.tvAction);
      if (tvAction == null) {
        break missingId;
      }

      missingId = "tvName";
      DnSkinTextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a DnSkinLinearLayout, even when both
      // children were found.
      return new ActionNameBinding((DnSkinLinearLayout) rootView, tvAction, tvName);
    }
    // This line is reached only through a break, so missingId names the first absent view. For
    // example, if tvAction is found but tvName is not, the message ends in tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
