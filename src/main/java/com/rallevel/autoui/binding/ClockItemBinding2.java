/*
 * Binds a clock item laid out in an ItemFrameLayout and exposes its clock view together with its
 * date and time texts. bind resolves the three children in the order clock, tvDate, tvTime and
 * throws on the first one missing; otherwise it passes them to the private constructor.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinClockView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class ClockItemBinding2 implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final SkinClockView clockView;

  @NonNull
  public final SkinTextView dateText;

  @NonNull
  public final SkinTextView timeText;

  /**
   * Parameters keep the layout-side names while the fields use longer ones: clock maps to
   * clockView, tvDate to dateText and tvTime to timeText.
   */
  private ClockItemBinding2(@NonNull ItemFrameLayout rootView, @NonNull SkinClockView clock,
      @NonNull SkinTextView tvDate, @NonNull SkinTextView tvTime) {
    this.rootView = rootView;
    this.clockView = clock;
    this.dateText = tvDate;
    this.timeText = tvTime;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters during inflation; addView below
    // is the only place the root gets attached.
    View root = inflater.inflate(2131493664, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockItemBinding2 bind(@NonNull View rootView) {
    String missingId;
    // A failure reports the string set just before the failing lookup, so "tvDate" means the clock
    // view was found but the date text was not.
    missingId: {
      missingId = "clock";
      SkinClockView clock = rootView.findViewById(2131296557);
      if (clock == null) {
        break missingId;
      }

      missingId = "tvDate";
      SkinTextView tvDate = rootView.findViewById(2131298356);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvTime";
      SkinTextView tvTime = rootView.findViewById(2131298617);
      if (tvTime == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned non-null, which is what keeps the
      // @NonNull fields true; the cast requires the layout's top view to be an ItemFrameLayout.
      return new ClockItemBinding2((ItemFrameLayout) rootView, clock, tvDate, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
