/*
 * Holds typed references to the views of one inflated day panel layout whose root is a
 * FrameLayout. Callers either use an inflate overload, which inflates the layout and then calls
 * bind, or pass an already inflated root straight to bind. bind looks up every required child by
 * ID in a fixed order. It builds the binding only if all of them are found; otherwise it throws,
 * naming the first view that is missing. All public fields are final, so the references stay fixed
 * for the life of the binding.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.widget.time.SkinCalendarView;
import com.haibin.calendarview.CalendarLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import me.jessyan.autosize.R;

public final class CalendarDayPanelBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given view to FrameLayout when it constructs the
   * binding.
   */
  private final FrameLayout rootView;

  /**
   * The two calendar views are looked up first, so a layout missing either one fails before any
   * text view is checked.
   */
  public final SkinCalendarView calender;

  public final CalendarLayout calenderLayout;

  /**
   * bind reports these text views in its error message with a tv prefix; for example, a missing
   * dayPanelDay is reported as "tvDayPanelDay".
   */
  public final SkinTextView dayPanelDay;

  public final SkinTextView dayPanelLc;

  public final SkinTextView dayPanelLunar;

  public final SkinTextView dayPanelSd;

  public final SkinTextView dayPanelSj;

  public final SkinTextView dayPanelWeek;

  public final SkinTextView fanhui;

  public final SkinTextView month;

  /**
   * The four trip fields are assigned from v-prefixed constructor parameters, and bind's error
   * message uses those v-prefixed names, not the field names.
   */
  public final LinearLayout dayPanelNoTrip;

  public final LinearLayout dayPanelTrip;

  public final RecyclerView dayTripList;

  public final SkinLinearLayout dayTripNodata;

  // content, vBackground and vFront are checked for presence but not kept
  private CalendarDayPanelBinding(FrameLayout rootView, SkinCalendarView calender,
      CalendarLayout calenderLayout, LinearLayout content, SkinTextView dayPanelDay,
      SkinTextView dayPanelLc, SkinTextView dayPanelLunar, SkinTextView dayPanelSd,
      SkinTextView dayPanelSj, SkinTextView dayPanelWeek, SkinTextView fanhui, SkinTextView month,
      SkinImageView vBackground, LinearLayout vDayPanelNoTrip, LinearLayout vDayPanelTrip,
      RecyclerView vDayTripList, SkinLinearLayout vDayTripNodata, SkinImageView vFront) {
    // Only assigns; bind has already null-checked every argument, so every field is non-null once
    // the binding exists.
    this.rootView = rootView;
    this.calender = calender;
    this.calenderLayout = calenderLayout;
    this.dayPanelDay = dayPanelDay;
    this.dayPanelLc = dayPanelLc;
    this.dayPanelLunar = dayPanelLunar;
    this.dayPanelSd = dayPanelSd;
    this.dayPanelSj = dayPanelSj;
    this.dayPanelWeek = dayPanelWeek;
    this.fanhui = fanhui;
    this.month = month;
    this.dayPanelNoTrip = vDayPanelNoTrip;
    this.dayPanelTrip = vDayPanelTrip;
    this.dayTripList = vDayTripList;
    this.dayTripNodata = vDayTripNodata;
  }

  @Override
  public FrameLayout getRoot() {
    // Returns the same root that bind received, already narrowed to FrameLayout.
    return rootView;
  }

  public static CalendarDayPanelBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // inflated root.
    return inflate(inflater, null, false);
  }

  public static CalendarDayPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so parent only supplies layout params and
    // addView below does the attach; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(2131493759, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws when the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * findViewById searches the view itself and all its descendants, so a required child may sit at
   * any depth under rootView.
   */
  public static CalendarDayPanelBinding bind(View rootView) {
    String missingId;
    // Each failed lookup records a name and breaks out of this block, skipping the later lookups
    // and the constructor. Example: if calender is found but calenderLayout is null, missingId
    // becomes "calenderLayout".
    missingId: {
      SkinCalendarView calender = rootView.findViewById(2131296512);
      if (calender == null) {
        missingId = "calender";
        break missingId;
      }

      CalendarLayout calenderLayout = rootView.findViewById(2131296513);
      if (calenderLayout == null) {
        missingId = "calenderLayout";
        break missingId;
      }

      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        missingId = "content";
        break missingId;
      }

      SkinTextView dayPanelDay = rootView.findViewById(2131298365);
      if (dayPanelDay == null) {
        missingId = "tvDayPanelDay";
        break missingId;
      }

      SkinTextView dayPanelLc = rootView.findViewById(2131298366);
      if (dayPanelLc == null) {
        missingId = "tvDayPanelLc";
        break missingId;
      }

      SkinTextView dayPanelLunar = rootView.findViewById(2131298367);
      if (dayPanelLunar == null) {
        missingId = "tvDayPanelLunar";
        break missingId;
      }

      SkinTextView dayPanelSd = rootView.findViewById(2131298368);
      if (dayPanelSd == null) {
        missingId = "tvDayPanelSd";
        break missingId;
      }

      SkinTextView dayPanelSj = rootView.findViewById(2131298369);
      if (dayPanelSj == null) {
        missingId = "tvDayPanelSj";
        break missingId;
      }

      SkinTextView dayPanelWeek = rootView.findViewById(2131298370);
      if (dayPanelWeek == null) {
        missingId = "tvDayPanelWeek";
        break missingId;
      }

      SkinTextView fanhui = rootView.findViewById(2131298398);
      if (fanhui == null) {
        missingId = "tvFanhui";
        break missingId;
      }

      SkinTextView month = rootView.findViewById(2131298481);
      if (month == null) {
        missingId = "tvMonth";
        break missingId;
      }

      SkinImageView vBackground = rootView.findViewById(2131298718);
      if (vBackground == null) {
        missingId = "vBackground";
        break missingId;
      }

      LinearLayout vDayPanelNoTrip = rootView.findViewById(2131298804);
      if (vDayPanelNoTrip == null) {
        missingId = "vDayPanelNoTrip";
        break missingId;
      }

      LinearLayout vDayPanelTrip = rootView.findViewById(2131298805);
      if (vDayPanelTrip == null) {
        missingId = "vDayPanelTrip";
        break missingId;
      }

      RecyclerView vDayTripList = rootView.findViewById(2131298806);
      if (vDayTripList == null) {
        missingId = "vDayTripList";
        break missingId;
      }

      SkinLinearLayout vDayTripNodata = rootView.findViewById(2131298807);
      if (vDayTripNodata == null) {
        missingId = "vDayTripNodata";
        break missingId;
      }

      SkinImageView vFront = rootView.findViewById(2131298849);
      if (vFront == null) {
        missingId = "vFront";
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new CalendarDayPanelBinding((FrameLayout) rootView, calender, calenderLayout, content,
          dayPanelDay, dayPanelLc, dayPanelLunar, dayPanelSd, dayPanelSj, dayPanelWeek, fanhui,
          month, vBackground, vDayPanelNoTrip, vDayPanelTrip, vDayTripList, vDayTripNodata, vFront);
    }
    // missingId is definitely assigned here, because every break is preceded by an assignment; the
    // message reads, for example, "Missing required view with ID: calenderLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
