package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of item_trip.xml that CalendarActivity reads.
 */
public final class ItemTripBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final EditText dateText;
    public final EditText distanceText;
    public final EditText durationText;
    public final EditText endTimeText;
    public final ImageView mapImage;
    public final EditText speedText;
    public final EditText startTimeText;
    public final EditText timeText;

    private ItemTripBinding(FrameLayout rootView, EditText dateText, EditText distanceText, EditText durationText, EditText endTimeText, ImageView mapImage, EditText speedText, EditText startTimeText, EditText timeText) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.endTimeText = endTimeText;
        this.mapImage = mapImage;
        this.speedText = speedText;
        this.startTimeText = startTimeText;
        this.timeText = timeText;
    }

    public static ItemTripBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemTripBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_trip, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemTripBinding bind(View view) {
        String missingId = "dateText";
        EditText dateText = (EditText) view.findViewById(R.id.dateText);
        if (dateText != null) {
            missingId = "distanceText";
            EditText distanceText = (EditText) view.findViewById(R.id.distanceText);
            if (distanceText != null) {
                missingId = "durationText";
                EditText durationText = (EditText) view.findViewById(R.id.durationText);
                if (durationText != null) {
                    missingId = "endTimeText";
                    EditText endTimeText = (EditText) view.findViewById(R.id.endTimeText);
                    if (endTimeText != null) {
                        missingId = "mapImage";
                        ImageView mapImage = (ImageView) view.findViewById(R.id.mapImage);
                        if (mapImage != null) {
                            missingId = "speedText";
                            EditText speedText = (EditText) view.findViewById(R.id.speedText);
                            if (speedText != null) {
                                missingId = "startTimeText";
                                EditText startTimeText = (EditText) view.findViewById(R.id.startTimeText);
                                if (startTimeText != null) {
                                    missingId = "timeText";
                                    EditText timeText = (EditText) view.findViewById(R.id.timeText);
                                    if (timeText != null) {
                                        return new ItemTripBinding((FrameLayout) view, dateText, distanceText, durationText, endTimeText, mapImage, speedText, startTimeText, timeText);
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
