/*
 * Collects ten statistic item views of one type and an inner LinearLayout from a layout whose root
 * is a ScrollViewEx2. inflate inflates the layout and calls bind; bind looks up the eleven
 * children by id in a fixed order and throws naming the first one that is absent. Only a fully
 * found set of views reaches the private constructor.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.BydStatItemView;
import com.rallevel.autoui.common.view.ScrollViewEx2;

public final class StatDaysBinding implements ViewBinding {
  @NonNull
  private final ScrollViewEx2 rootView;

  /**
   * Field names differ from ids: day30Before is siv_30d and day30BeforeB is siv_30db, and error
   * messages use the id-based names such as "siv30d".
   */
  @NonNull
  public final BydStatItemView day30Before;

  @NonNull
  public final BydStatItemView day30BeforeB;

  @NonNull
  public final BydStatItemView day;

  @NonNull
  public final BydStatItemView dayB;

  /**
   * dayBe, dayBf, dayE and dayF come from siv_daybe, siv_daybf, siv_daye and siv_dayf
   * respectively.
   */
  @NonNull
  public final BydStatItemView dayBe;

  @NonNull
  public final BydStatItemView dayBf;

  @NonNull
  public final BydStatItemView dayE;

  @NonNull
  public final BydStatItemView dayF;

  @NonNull
  public final BydStatItemView week;

  @NonNull
  public final BydStatItemView weekB;

  /**
   * The inner LinearLayout under v_root, not the ScrollViewEx2 root returned by getRoot.
   */
  @NonNull
  public final LinearLayout vRoot;

  /**
   * Reached only from bind, after all eleven lookups succeed.
   */
  private StatDaysBinding(@NonNull ScrollViewEx2 rootView, @NonNull BydStatItemView day30Before,
      @NonNull BydStatItemView day30BeforeB, @NonNull BydStatItemView day,
      @NonNull BydStatItemView dayB, @NonNull BydStatItemView dayBe,
      @NonNull BydStatItemView dayBf, @NonNull BydStatItemView dayE,
      @NonNull BydStatItemView dayF, @NonNull BydStatItemView week, @NonNull BydStatItemView weekB,
      @NonNull LinearLayout vRoot) {
    this.rootView = rootView;
    this.day30Before = day30Before;
    this.day30BeforeB = day30BeforeB;
    this.day = day;
    this.dayB = dayB;
    this.dayBe = dayBe;
    this.dayBf = dayBf;
    this.dayE = dayE;
    this.dayF = dayF;
    this.week = week;
    this.weekB = weekB;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  @NonNull
  public static StatDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so this call returns the layout's own root for bind to
    // cast.
    View root = inflater.inflate(2131493865, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatDaysBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name, which is reported if the view is missing.
    int id;
    String missingName;
    // A miss breaks to the throw after this block; the return inside runs only when every lookup
    // succeeded.
    missingId: {
      // Checked first, so with siv_30d and siv_week both absent the message names "siv30d" and
      // nothing after it is searched.
      id = R.id.siv_30d;
      missingName = "siv30d";
      BydStatItemView siv30d = rootView.findViewById(id);
      if (siv30d == null) {
        break missingId;
      }

      id = R.id.siv_30db;
      missingName = "siv30db";
      BydStatItemView siv30db = rootView.findViewById(id);
      if (siv30db == null) {
        break missingId;
      }

      id = R.id.siv_day;
      missingName = "sivDay";
      BydStatItemView sivDay = rootView.findViewById(id);
      if (sivDay == null) {
        break missingId;
      }

      id = R.id.siv_dayb;
      missingName = "sivDayb";
      BydStatItemView sivDayb = rootView.findViewById(id);
      if (sivDayb == null) {
        break missingId;
      }

      id = R.id.siv_daybe;
      missingName = "sivDaybe";
      BydStatItemView sivDaybe = rootView.findViewById(id);
      if (sivDaybe == null) {
        break missingId;
      }

      id = R.id.siv_daybf;
      missingName = "sivDaybf";
      BydStatItemView sivDaybf = rootView.findViewById(id);
      if (sivDaybf == null) {
        break missingId;
      }

      id = R.id.siv_daye;
      missingName = "sivDaye";
      BydStatItemView sivDaye = rootView.findViewById(id);
      if (sivDaye == null) {
        break missingId;
      }

      id = R.id.siv_dayf;
      missingName = "sivDayf";
      BydStatItemView sivDayf = rootView.findViewById(id);
      if (sivDayf == null) {
        break missingId;
      }

      id = R.id.siv_week;
      missingName = "sivWeek";
      BydStatItemView sivWeek = rootView.findViewById(id);
      if (sivWeek == null) {
        break missingId;
      }

      id = R.id.siv_weekb;
      missingName = "sivWeekb";
      BydStatItemView sivWeekb = rootView.findViewById(id);
      if (sivWeekb == null) {
        break missingId;
      }

      id = R.id.v_root;
      missingName = "vRoot";
      LinearLayout vRoot = rootView.findViewById(id);
      if (vRoot == null) {
        break missingId;
      }

      // The root must be a ScrollViewEx2, or this cast throws ClassCastException after all
      // children were found.
      return new StatDaysBinding((ScrollViewEx2) rootView, siv30d, siv30db, sivDay, sivDayb, sivDaybe,
          sivDaybf, sivDaye, sivDayf, sivWeek, sivWeekb, vRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
