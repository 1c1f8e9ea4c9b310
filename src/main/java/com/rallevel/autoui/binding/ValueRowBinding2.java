/*
 * Binds a row layout whose root is a SkinLinearLayout holding a base layout and a value text.
 * Callers inflate it, optionally attaching it to a parent, or bind a view they already hold; bind
 * throws a NullPointerException naming flBase or tvValue, whichever it finds missing first.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class ValueRowBinding2 implements ViewBinding {
  private final SkinLinearLayout rootView;

  public final SkinLinearLayout baseLayout;

  public final SkinTextView valueText;

  private ValueRowBinding2(SkinLinearLayout rootView, SkinLinearLayout baseLayout,
      SkinTextView valueText) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.valueText = valueText;
  }

  @Override
  public SkinLinearLayout getRoot() {
    return rootView;
  }

  public static ValueRowBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ValueRowBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the view passed to bind is
    // the inflated row and not the parent.
    View root = inflater.inflate(2131493714, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ValueRowBinding2 bind(View rootView) {
    String missingId;
    missing: {
      missingId = "flBase";
      // baseLayout is found by ID and kept apart from rootView, although both are typed
      // SkinLinearLayout; the cast decides the required class, so a view of another class here
      // throws ClassCastException.
      SkinLinearLayout baseLayout = (SkinLinearLayout) rootView.findViewById(2131296682);
      if (baseLayout == null) {
        break missing;
      }

      missingId = "tvValue";
      SkinTextView valueText = (SkinTextView) rootView.findViewById(2131298649);
      if (valueText == null) {
        break missing;
      }

      // Reached only when both lookups succeeded; the root cast comes last, so a root of the wrong
      // class fails after the children check.
      return new ValueRowBinding2((SkinLinearLayout) rootView, baseLayout, valueText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
