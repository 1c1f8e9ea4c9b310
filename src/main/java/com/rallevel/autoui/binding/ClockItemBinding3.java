/*
 * Gives typed access to the clock, date, tvNongli and time views of one inflated layout whose root
 * is an ItemFrameLayout. Both inflate overloads end in bind. As a result, a layout either yields
 * an object holding all four views or fails at once with a NullPointerException naming the first
 * required id that could not be found. Instances can only be made through bind, and their fields
 * are fixed once constructed.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinClockView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class ClockItemBinding3 implements ViewBinding {
  private final ItemFrameLayout rootView;

  public final SkinClockView clockView;

  public final SkinTextView dateText;

  public final SkinTextView lunarText;

  public final SkinTextView timeText;

  private ClockItemBinding3(ItemFrameLayout rootView, SkinClockView clock,
      SkinTextView tvDate, SkinTextView tvNongli, SkinTextView tvTime) {
    this.rootView = rootView;
    this.clockView = clock;
    this.dateText = tvDate;
    // Holds the view found under the tvNongli id; the field and id names differ, so search the
    // layout for tvNongli, not lunarText.
    this.lunarText = tvNongli;
    this.timeText = tvTime;
  }

  @Override
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  public static ClockItemBinding3 inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and because
    // attachToParent is false the parent is never touched.
    return inflate(inflater, null, false);
  }

  public static ClockItemBinding3 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only lends layout parameters. Attaching
    // happens in the addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(2131493583, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClockItemBinding3 bind(View rootView) {
    // Name of the required view that is looked up at the moment; reported if it is missing.
    String id;
    missingId: {
      id = "clock";
      SkinClockView clock = rootView.findViewById(R.id.clock);
      if (clock == null) {
        break missingId;
      }

      id = "tvDate";
      SkinTextView tvDate = rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = "tvNongli";
      SkinTextView tvNongli = rootView.findViewById(R.id.tvNongli);
      if (tvNongli == null) {
        break missingId;
      }

      id = "tvTime";
      SkinTextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not an ItemFrameLayout.
      return new ClockItemBinding3((ItemFrameLayout) rootView, clock, tvDate, tvNongli, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
