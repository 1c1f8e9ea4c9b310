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
 * Views of now_trip.xml that NowTripDialog2 reads.
 */
public final class NowTripBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final EditText addressText;
    public final EditText durationText;
    public final View endTripButton;
    public final ImageView mapImage;
    public final EditText mileageText;
    public final EditText speedText;
    public final EditText startTimeText;

    private NowTripBinding(FrameLayout rootView, EditText addressText, EditText durationText, View endTripButton, ImageView mapImage, EditText mileageText, EditText speedText, EditText startTimeText) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.durationText = durationText;
        this.endTripButton = endTripButton;
        this.mapImage = mapImage;
        this.mileageText = mileageText;
        this.speedText = speedText;
        this.startTimeText = startTimeText;
    }

    public static NowTripBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static NowTripBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.now_trip, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static NowTripBinding bind(View view) {
        String missingId = "addressText";
        EditText addressText = (EditText) view.findViewById(R.id.addressText);
        if (addressText != null) {
            missingId = "durationText";
            EditText durationText = (EditText) view.findViewById(R.id.durationText);
            if (durationText != null) {
                missingId = "endTripButton";
                View endTripButton = view.findViewById(R.id.endTripButton);
                if (endTripButton != null) {
                    missingId = "mapImage";
                    ImageView mapImage = (ImageView) view.findViewById(R.id.mapImage);
                    if (mapImage != null) {
                        missingId = "mileageText";
                        EditText mileageText = (EditText) view.findViewById(R.id.mileageText);
                        if (mileageText != null) {
                            missingId = "speedText";
                            EditText speedText = (EditText) view.findViewById(R.id.speedText);
                            if (speedText != null) {
                                missingId = "startTimeText";
                                EditText startTimeText = (EditText) view.findViewById(R.id.startTimeText);
                                if (startTimeText != null) {
                                    return new NowTripBinding((FrameLayout) view, addressText, durationText, endTripButton, mapImage, mileageText, speedText, startTimeText);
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
