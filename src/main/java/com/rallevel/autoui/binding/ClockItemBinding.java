/*
 * Binds a clock item layout whose root is an ItemFrameLayout, exposing the clock view and two
 * skinned text views. The inflate methods inflate the layout and delegate to bind. bind returns a
 * binding only when all three children are found and otherwise throws naming the first one
 * missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinClockView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class ClockItemBinding implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final SkinClockView clock;

  @NonNull
  public final SkinTextView dateText;

  @NonNull
  public final SkinTextView timeText;

  private ClockItemBinding(@NonNull ItemFrameLayout rootView, @NonNull SkinClockView clock,
      @NonNull SkinTextView dateText, @NonNull SkinTextView timeText) {
    this.rootView = rootView;
    this.clock = clock;
    this.dateText = dateText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the item root, so the cast in bind applies to it
    // even when a parent is given.
    View root = inflater.inflate(2131493542, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in the order clock, tvDate, tvTime. The first null one stops the chain.
    missingId: {
      missingId = "clock";
      SkinClockView clock = rootView.findViewById(2131296557);
      if (clock == null) {
        break missingId;
      }

      // The label in the error is the layout name "tvDate", not the field name dateText. For
      // example, a missing date view reports "Missing required view with ID: tvDate".
      missingId = "tvDate";
      SkinTextView dateText = rootView.findViewById(2131298356);
      if (dateText == null) {
        break missingId;
      }

      missingId = "tvTime";
      SkinTextView timeText = rootView.findViewById(2131298617);
      if (timeText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an ItemFrameLayout.
      return new ClockItemBinding((ItemFrameLayout) rootView, clock, dateText, timeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
