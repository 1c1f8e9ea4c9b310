/*
 * Binds a cell layout whose root is a SkinLinearLayout containing a LinearLayout named cell and
 * three SkinTextViews: date, time and week. inflate creates the root, optionally attaches it, and
 * calls bind. bind checks the four children in order and throws, naming the first one missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class WeekCellBinding implements ViewBinding {
  private final SkinLinearLayout rootView;

  /**
   * findViewById also matches rootView itself, so cell is the root only if the root carries this
   * ID; otherwise it is a separate descendant.
   */
  public final LinearLayout cell;

  public final SkinTextView date;

  public final SkinTextView time;

  public final SkinTextView week;

  private WeekCellBinding(SkinLinearLayout rootView, LinearLayout cell, SkinTextView date,
      SkinTextView time, SkinTextView week) {
    this.rootView = rootView;
    this.cell = cell;
    this.date = date;
    this.time = time;
    this.week = week;
  }

  @Override
  public SkinLinearLayout getRoot() {
    return rootView;
  }

  public static WeekCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WeekCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added manually; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(2131493730, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WeekCellBinding bind(View rootView) {
    String missingId;
    missingId: {
      LinearLayout cell = rootView.findViewById(2131296526);
      if (cell == null) {
        missingId = "cell";
        break missingId;
      }

      SkinTextView date = rootView.findViewById(2131296585);
      if (date == null) {
        missingId = "date";
        break missingId;
      }

      // time is looked up through the imported R class rather than a numeric ID, but it fails the
      // same way when absent.
      SkinTextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        missingId = "time";
        break missingId;
      }

      SkinTextView week = rootView.findViewById(2131299158);
      if (week == null) {
        missingId = "week";
        break missingId;
      }

      // All four children are non-null here; the root must be a SkinLinearLayout for the cast to
      // succeed.
      return new WeekCellBinding((SkinLinearLayout) rootView, cell, date, time, week);
    }
    // Example: a layout holding cell and date but lacking time throws "Missing required view with
    // ID: time", and week is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
