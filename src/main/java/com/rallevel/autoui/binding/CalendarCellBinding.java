/*
 * Keeps typed references to a calendar cell's layout and its date, time and week text views, so
 * callers look each view up once. Either inflate overload builds the view tree and passes it to
 * bind, which finds the four children by id in a fixed order. An instance is made only when all
 * four are found; otherwise bind throws a NullPointerException naming the first id that failed.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class CalendarCellBinding implements ViewBinding {
    private final SkinLinearLayout rootView;

    public final LinearLayout cellLayout;

    public final SkinTextView dateText;

    public final SkinTextView timeText;

    public final SkinTextView weekText;

    private CalendarCellBinding(SkinLinearLayout rootView, LinearLayout cellLayout, SkinTextView dateText, SkinTextView timeText, SkinTextView weekText) {
        this.rootView = rootView;
        this.cellLayout = cellLayout;
        this.dateText = dateText;
        this.timeText = timeText;
        this.weekText = weekText;
    }

    public static CalendarCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CalendarCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is only handed to the inflater here, never attached to; attaching happens
        // just below, so parent must be non-null whenever attachToParent is true or addView
        // throws.
        View root = inflater.inflate(2131493641, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public SkinLinearLayout getRoot() {
        return rootView;
    }

    public static CalendarCellBinding bind(View rootView) {
        // Set before each lookup so the thrown message names the id that failed; for example, if
        // cell and date resolve but time does not, the message ends with "time".
        String missingId;
        missingId = "cell";
        LinearLayout cell = rootView.findViewById(R.id.cell);
        if (cell != null) {
            missingId = "date";
            SkinTextView date = rootView.findViewById(R.id.date);
            if (date != null) {
                missingId = "time";
                SkinTextView time = rootView.findViewById(R.id.time);
                if (time != null) {
                    missingId = "week";
                    SkinTextView week = rootView.findViewById(R.id.week);
                    if (week != null) {
                        // The root must itself be a SkinLinearLayout or this cast throws
                        // ClassCastException.
                        return new CalendarCellBinding((SkinLinearLayout) rootView, cell, date, time, week
                        );
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
