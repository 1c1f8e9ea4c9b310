/*
 * Wraps the clock card layout, an ItemFrameLayout root holding a SkinClockView and four
 * SkinTextView children tvDate, tvNongli, tvTime and tvTitle. inflate builds the tree from a
 * layout resource and passes it to bind, which fetches each child by id and only then calls the
 * private constructor. Every field is therefore non-null once a binding is returned. The class
 * only holds references and sets no text or time itself.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinClockView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class ClockCardBinding implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final SkinClockView clock;

  @NonNull
  public final SkinTextView tvDate;

  @NonNull
  public final SkinTextView tvNongli;

  @NonNull
  public final SkinTextView tvTime;

  @NonNull
  public final SkinTextView tvTitle;

  /**
   * Private, so a binding can only come from bind after every child has been found.
   */
  private ClockCardBinding(@NonNull ItemFrameLayout rootView, @NonNull SkinClockView clock,
      @NonNull SkinTextView tvDate, @NonNull SkinTextView tvNongli, @NonNull SkinTextView tvTime,
      @NonNull SkinTextView tvTitle) {
    this.rootView = rootView;
    this.clock = clock;
    this.tvDate = tvDate;
    this.tvNongli = tvNongli;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching happens below, and attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(2131493616, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is named in the exception.
    String missingId;
    // A break from this label leaves missingId set to the failing name and falls through to the
    // throw.
    missingId: {
      missingId = "clock";
      // A view with this id but another type makes the cast throw ClassCastException instead of
      // the missing-view exception.
      SkinClockView clock = (SkinClockView) rootView.findViewById(R.id.clock);
      if (clock == null) {
        break missingId;
      }

      missingId = "tvDate";
      SkinTextView tvDate = (SkinTextView) rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvNongli";
      SkinTextView tvNongli = (SkinTextView) rootView.findViewById(R.id.tvNongli);
      if (tvNongli == null) {
        break missingId;
      }

      missingId = "tvTime";
      SkinTextView tvTime = (SkinTextView) rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      SkinTextView tvTitle = (SkinTextView) rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be an ItemFrameLayout or the cast throws ClassCastException.
      return new ClockCardBinding((ItemFrameLayout) rootView, clock, tvDate, tvNongli, tvTime,
          tvTitle);
    }
    // For example, a layout with clock and tvDate but no tvNongli reports "tvNongli", even if
    // tvTime is missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
