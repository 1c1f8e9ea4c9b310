/*
 * Wraps an inflated calendar panel and exposes its calendar, day-panel text views, trip list and
 * trip and no-trip containers as typed fields. Callers either inflate the layout through one of
 * the inflate overloads or pass an already inflated root to bind. Both paths end in bind, which
 * looks up every required child by id and builds an instance only when all of them are found. The
 * fields are final and set once in the private constructor, so every field of an instance refers
 * to a view found under the same root.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.widget.time.SkinCalendarView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.haibin.calendarview.CalendarLayout;

/**
 * Instances come only from bind, so each public field refers to a view found under rootView.
 */
public final class CalendarPanelBinding implements ViewBinding {
  /**
   * This is the view bind was given. It is typed as DnSkinFrameLayout because bind casts the root
   * to that type.
   */
  private final DnSkinFrameLayout rootView;

  public final SkinCalendarView calendarView;

  public final CalendarLayout calendarLayout;

  public final DnSkinTextView tvDayPanelDay;

  public final DnSkinTextView tvDayPanelLc;

  public final DnSkinTextView tvDayPanelLunar;

  public final DnSkinTextView tvDayPanelSd;

  public final DnSkinTextView tvDayPanelSj;

  public final DnSkinTextView tvDayPanelWeek;

  public final LinearLayout vDayPanelNoTrip;

  public final LinearLayout vDayPanelTrip;

  public final RecyclerView vDayTripList;

  public final DnSkinLinearLayout vDayTripNodata;

  /**
   * The constructor is private so that instances are created only after bind has found every
   * child.
   */
  private CalendarPanelBinding(@NonNull DnSkinFrameLayout rootView,
      @NonNull SkinCalendarView calendarView, @NonNull CalendarLayout calendarLayout,
      @NonNull LinearLayout content, @NonNull DnSkinTextView tvDayPanelDay,
      @NonNull DnSkinTextView tvDayPanelLc, @NonNull DnSkinTextView tvDayPanelLunar,
      @NonNull DnSkinTextView tvDayPanelSd, @NonNull DnSkinTextView tvDayPanelSj,
      @NonNull DnSkinTextView tvDayPanelWeek, @NonNull LinearLayout vDayPanelNoTrip,
      @NonNull LinearLayout vDayPanelTrip, @NonNull RecyclerView vDayTripList,
      @NonNull DnSkinLinearLayout vDayTripNodata) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.calendarLayout = calendarLayout;
    this.tvDayPanelDay = tvDayPanelDay;
    this.tvDayPanelLc = tvDayPanelLc;
    this.tvDayPanelLunar = tvDayPanelLunar;
    this.tvDayPanelSd = tvDayPanelSd;
    this.tvDayPanelSj = tvDayPanelSj;
    this.tvDayPanelWeek = tvDayPanelWeek;
    this.vDayPanelNoTrip = vDayPanelNoTrip;
    this.vDayPanelTrip = vDayPanelTrip;
    this.vDayTripList = vDayTripList;
    this.vDayTripNodata = vDayTripNodata;
  }

  @Override
  @NonNull
  public DnSkinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false so that the parent only supplies layout params.
    // Attaching happens below as a separate addView, so bind always receives the inflated root and
    // not the parent.
    View root = inflater.inflate(2131492939, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarPanelBinding bind(@NonNull View rootView) {
    // Each lookup records the id name so a missing view can be reported by name.
    int id;
    String missingId;
    // A complete pass returns from inside this block. Control leaves it only through a break, so
    // the code after it runs only when a view is missing.
    missingId: {
      // The reported name is the resource name "calender", which differs from the field name
      // calendarView.
      id = R.id.calender;
      missingId = "calender";
      SkinCalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calenderLayout;
      missingId = "calenderLayout";
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      // This id comes from another package's R class and not the app's own. The name reported on
      // failure is still "content".
      id = me.jessyan.autosize.R.id.content;
      missingId = "content";
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvDayPanelDay;
      missingId = "tvDayPanelDay";
      DnSkinTextView tvDayPanelDay = rootView.findViewById(id);
      if (tvDayPanelDay == null) {
        break missingId;
      }

      id = R.id.tvDayPanelLc;
      missingId = "tvDayPanelLc";
      DnSkinTextView tvDayPanelLc = rootView.findViewById(id);
      if (tvDayPanelLc == null) {
        break missingId;
      }

      id = R.id.tvDayPanelLunar;
      missingId = "tvDayPanelLunar";
      DnSkinTextView tvDayPanelLunar = rootView.findViewById(id);
      if (tvDayPanelLunar == null) {
        break missingId;
      }

      id = R.id.tvDayPanelSd;
      missingId = "tvDayPanelSd";
      DnSkinTextView tvDayPanelSd = rootView.findViewById(id);
      if (tvDayPanelSd == null) {
        break missingId;
      }

      id = R.id.tvDayPanelSj;
      missingId = "tvDayPanelSj";
      DnSkinTextView tvDayPanelSj = rootView.findViewById(id);
      if (tvDayPanelSj == null) {
        break missingId;
      }

      id = R.id.tvDayPanelWeek;
      missingId = "tvDayPanelWeek";
      DnSkinTextView tvDayPanelWeek = rootView.findViewById(id);
      if (tvDayPanelWeek == null) {
        break missingId;
      }

      id = R.id.vDayPanelNoTrip;
      missingId = "vDayPanelNoTrip";
      LinearLayout vDayPanelNoTrip = rootView.findViewById(id);
      if (vDayPanelNoTrip == null) {
        break missingId;
      }

      id = R.id.vDayPanelTrip;
      missingId = "vDayPanelTrip";
      LinearLayout vDayPanelTrip = rootView.findViewById(id);
      if (vDayPanelTrip == null) {
        break missingId;
      }

      id = R.id.vDayTripList;
      missingId = "vDayTripList";
      RecyclerView vDayTripList = rootView.findViewById(id);
      if (vDayTripList == null) {
        break missingId;
      }

      id = R.id.vDayTripNodata;
      missingId = "vDayTripNodata";
      DnSkinLinearLayout vDayTripNodata = rootView.findViewById(id);
      if (vDayTripNodata == null) {
        break missingId;
      }

      // The cast requires the root to be a DnSkinFrameLayout. Any other root type fails here with
      // ClassCastException, even when all children were found.
      return new CalendarPanelBinding((DnSkinFrameLayout) rootView, calendarView, calendarLayout,
          content, tvDayPanelDay, tvDayPanelLc, tvDayPanelLunar, tvDayPanelSd, tvDayPanelSj,
          tvDayPanelWeek, vDayPanelNoTrip, vDayPanelTrip, vDayTripList, vDayTripNodata);
    }
    // The message names the view by its binding name, such as "tvDayPanelSd", and not by its
    // numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
