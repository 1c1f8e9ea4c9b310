package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import com.rallevel.autoui.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of calendar_activity.xml that CalendarActivity reads.
 */
public final class CalendarActivityBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final CalendarLayout calendarLayout;
    public final CalendarView calendarView;
    public final View dataView;
    public final EditText dateText;
    public final EditText dayText;
    public final EditText distanceText;
    public final EditText durationText;
    public final View emptyTripView;
    public final View noDataView;
    public final EditText speedText;
    public final RecyclerView tripList;
    public final EditText weekText;

    private CalendarActivityBinding(FrameLayout rootView, CalendarLayout calendarLayout, CalendarView calendarView, View dataView, EditText dateText, EditText dayText, EditText distanceText, EditText durationText, View emptyTripView, View noDataView, EditText speedText, RecyclerView tripList, EditText weekText) {
        this.rootView = rootView;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.dataView = dataView;
        this.dateText = dateText;
        this.dayText = dayText;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.emptyTripView = emptyTripView;
        this.noDataView = noDataView;
        this.speedText = speedText;
        this.tripList = tripList;
        this.weekText = weekText;
    }

    public static CalendarActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static CalendarActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.calendar_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static CalendarActivityBinding bind(View view) {
        String missingId = "calendarLayout";
        CalendarLayout calendarLayout = (CalendarLayout) view.findViewById(R.id.calendarLayout);
        if (calendarLayout != null) {
            missingId = "calendarView";
            CalendarView calendarView = (CalendarView) view.findViewById(R.id.calendarView);
            if (calendarView != null) {
                missingId = "dataView";
                View dataView = view.findViewById(R.id.dataView);
                if (dataView != null) {
                    missingId = "dateText";
                    EditText dateText = (EditText) view.findViewById(R.id.dateText);
                    if (dateText != null) {
                        missingId = "dayText";
                        EditText dayText = (EditText) view.findViewById(R.id.dayText);
                        if (dayText != null) {
                            missingId = "distanceText";
                            EditText distanceText = (EditText) view.findViewById(R.id.distanceText);
                            if (distanceText != null) {
                                missingId = "durationText";
                                EditText durationText = (EditText) view.findViewById(R.id.durationText);
                                if (durationText != null) {
                                    missingId = "emptyTripView";
                                    View emptyTripView = view.findViewById(R.id.emptyTripView);
                                    if (emptyTripView != null) {
                                        missingId = "noDataView";
                                        View noDataView = view.findViewById(R.id.noDataView);
                                        if (noDataView != null) {
                                            missingId = "speedText";
                                            EditText speedText = (EditText) view.findViewById(R.id.speedText);
                                            if (speedText != null) {
                                                missingId = "tripList";
                                                RecyclerView tripList = (RecyclerView) view.findViewById(R.id.tripList);
                                                if (tripList != null) {
                                                    missingId = "weekText";
                                                    EditText weekText = (EditText) view.findViewById(R.id.weekText);
                                                    if (weekText != null) {
                                                        return new CalendarActivityBinding((FrameLayout) view, calendarLayout, calendarView, dataView, dateText, dayText, distanceText, durationText, emptyTripView, noDataView, speedText, tripList, weekText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
