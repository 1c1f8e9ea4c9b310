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
 * Views of calendar_dialog.xml that CalendarDialog2 reads.
 */
public final class CalendarDialogBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final CalendarLayout calendarLayout;
    public final CalendarView calendarView;
    public final EditText dateText;
    public final EditText dayText;
    public final EditText durationText;
    public final View emptyView;
    public final EditText mileageText;
    public final EditText speedText;
    public final View statsView;
    public final View tripEmptyView;
    public final RecyclerView tripList;
    public final EditText weekText;

    private CalendarDialogBinding(FrameLayout rootView, CalendarLayout calendarLayout, CalendarView calendarView, EditText dateText, EditText dayText, EditText durationText, View emptyView, EditText mileageText, EditText speedText, View statsView, View tripEmptyView, RecyclerView tripList, EditText weekText) {
        this.rootView = rootView;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.dateText = dateText;
        this.dayText = dayText;
        this.durationText = durationText;
        this.emptyView = emptyView;
        this.mileageText = mileageText;
        this.speedText = speedText;
        this.statsView = statsView;
        this.tripEmptyView = tripEmptyView;
        this.tripList = tripList;
        this.weekText = weekText;
    }

    public static CalendarDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static CalendarDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.calendar_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static CalendarDialogBinding bind(View view) {
        String missingId = "calendarLayout";
        CalendarLayout calendarLayout = (CalendarLayout) view.findViewById(R.id.calendarLayout);
        if (calendarLayout != null) {
            missingId = "calendarView";
            CalendarView calendarView = (CalendarView) view.findViewById(R.id.calendarView);
            if (calendarView != null) {
                missingId = "dateText";
                EditText dateText = (EditText) view.findViewById(R.id.dateText);
                if (dateText != null) {
                    missingId = "dayText";
                    EditText dayText = (EditText) view.findViewById(R.id.dayText);
                    if (dayText != null) {
                        missingId = "durationText";
                        EditText durationText = (EditText) view.findViewById(R.id.durationText);
                        if (durationText != null) {
                            missingId = "emptyView";
                            View emptyView = view.findViewById(R.id.emptyView);
                            if (emptyView != null) {
                                missingId = "mileageText";
                                EditText mileageText = (EditText) view.findViewById(R.id.mileageText);
                                if (mileageText != null) {
                                    missingId = "speedText";
                                    EditText speedText = (EditText) view.findViewById(R.id.speedText);
                                    if (speedText != null) {
                                        missingId = "statsView";
                                        View statsView = view.findViewById(R.id.statsView);
                                        if (statsView != null) {
                                            missingId = "tripEmptyView";
                                            View tripEmptyView = view.findViewById(R.id.tripEmptyView);
                                            if (tripEmptyView != null) {
                                                missingId = "tripList";
                                                RecyclerView tripList = (RecyclerView) view.findViewById(R.id.tripList);
                                                if (tripList != null) {
                                                    missingId = "weekText";
                                                    EditText weekText = (EditText) view.findViewById(R.id.weekText);
                                                    if (weekText != null) {
                                                        return new CalendarDialogBinding((FrameLayout) view, calendarLayout, calendarView, dateText, dayText, durationText, emptyView, mileageText, speedText, statsView, tripEmptyView, tripList, weekText);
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
