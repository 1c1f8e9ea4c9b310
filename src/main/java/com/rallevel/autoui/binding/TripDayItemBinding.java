package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of trip_day_item.xml that CalendarDialog2 reads.
 */
public final class TripDayItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final EditText durationText;
    public final EditText endAddressText;
    public final EditText endTimeText;
    public final ImageView mapImage;
    public final EditText mileageText;
    public final EditText speedText;
    public final EditText startAddressText;
    public final EditText startTimeText;

    private TripDayItemBinding(FrameLayout rootView, EditText durationText, EditText endAddressText, EditText endTimeText, ImageView mapImage, EditText mileageText, EditText speedText, EditText startAddressText, EditText startTimeText) {
        this.rootView = rootView;
        this.durationText = durationText;
        this.endAddressText = endAddressText;
        this.endTimeText = endTimeText;
        this.mapImage = mapImage;
        this.mileageText = mileageText;
        this.speedText = speedText;
        this.startAddressText = startAddressText;
        this.startTimeText = startTimeText;
    }

    public static TripDayItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static TripDayItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.trip_day_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static TripDayItemBinding bind(View view) {
        String missingId = "durationText";
        EditText durationText = (EditText) view.findViewById(R.id.durationText);
        if (durationText != null) {
            missingId = "endAddressText";
            EditText endAddressText = (EditText) view.findViewById(R.id.endAddressText);
            if (endAddressText != null) {
                missingId = "endTimeText";
                EditText endTimeText = (EditText) view.findViewById(R.id.endTimeText);
                if (endTimeText != null) {
                    missingId = "mapImage";
                    ImageView mapImage = (ImageView) view.findViewById(R.id.mapImage);
                    if (mapImage != null) {
                        missingId = "mileageText";
                        EditText mileageText = (EditText) view.findViewById(R.id.mileageText);
                        if (mileageText != null) {
                            missingId = "speedText";
                            EditText speedText = (EditText) view.findViewById(R.id.speedText);
                            if (speedText != null) {
                                missingId = "startAddressText";
                                EditText startAddressText = (EditText) view.findViewById(R.id.startAddressText);
                                if (startAddressText != null) {
                                    missingId = "startTimeText";
                                    EditText startTimeText = (EditText) view.findViewById(R.id.startTimeText);
                                    if (startTimeText != null) {
                                        return new TripDayItemBinding((FrameLayout) view, durationText, endAddressText, endTimeText, mapImage, mileageText, speedText, startAddressText, startTimeText);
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
