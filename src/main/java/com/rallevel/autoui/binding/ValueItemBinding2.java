/*
 * Binds R.layout.value_item2 to its SkinLinearLayout root, a SkinLinearLayout with id flBase and a
 * SkinTextView with id tvValue. bind throws a NullPointerException naming the first of these two
 * ids it cannot find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class ValueItemBinding2 implements ViewBinding {
  private final SkinLinearLayout rootView;

  /**
   * Bound from id flBase.
   */
  public final SkinLinearLayout contentLayout;

  /**
   * Bound from id tvValue.
   */
  public final SkinTextView valueView;

  private ValueItemBinding2(SkinLinearLayout rootView, SkinLinearLayout flBase,
      SkinTextView tvValue) {
    this.rootView = rootView;
    this.contentLayout = flBase;
    this.valueView = tvValue;
  }

  @Override
  public SkinLinearLayout getRoot() {
    return rootView;
  }

  public static ValueItemBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ValueItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent, if given, only supplies layout params here; adding to it happens just below.
    View root = inflater.inflate(R.layout.value_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ValueItemBinding2 bind(View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.flBase;
      SkinLinearLayout flBase = rootView.findViewById(id);
      if (flBase == null) {
        missingId = "flBase";
        break missingId;
      }

      id = R.id.tvValue;
      SkinTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        missingId = "tvValue";
        break missingId;
      }

      // The root must itself be a SkinLinearLayout; otherwise this cast throws ClassCastException
      // after both lookups have passed.
      return new ValueItemBinding2((SkinLinearLayout) rootView, flBase, tvValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
