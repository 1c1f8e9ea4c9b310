/*
 * Gives typed access to the title, unit and value text views and a warn view of one layout rooted
 * in a FrameLayout. inflate builds the layout and defers to bind. bind checks the four ids in that
 * order, then returns the object or throws a NullPointerException naming the first one missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class UnitValueWarnBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SkinTextView titleText;

  public final SkinTextView unitText;

  public final SkinTextView valueText;

  /**
   * Typed as plain View, so whatever view the layout places under warn is accepted.
   */
  public final View warnView;

  private UnitValueWarnBinding(FrameLayout rootView, SkinTextView title,
      SkinTextView unit, SkinTextView value, View warn) {
    this.rootView = rootView;
    this.titleText = title;
    this.unitText = unit;
    this.valueText = value;
    this.warnView = warn;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static UnitValueWarnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UnitValueWarnBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout parameters, and the
    // addView below throws if attachToParent is true with a null parent.
    View root = inflater.inflate(2131493526, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UnitValueWarnBinding bind(View rootView) {
    // Name of the required view that is looked up at the moment; reported if it is missing.
    String id;
    missingId: {
      id = "title";
      SkinTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = "unit";
      SkinTextView unit = rootView.findViewById(R.id.unit);
      if (unit == null) {
        break missingId;
      }

      id = "value";
      SkinTextView value = rootView.findViewById(R.id.value);
      if (value == null) {
        break missingId;
      }

      id = "warn";
      View warn = rootView.findViewById(R.id.warn);
      if (warn == null) {
        break missingId;
      }

      // The root must be a FrameLayout or a subclass, otherwise this cast throws
      // ClassCastException after all four lookups succeed.
      return new UnitValueWarnBinding((FrameLayout) rootView, title, unit, value, warn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
