package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.torlarex.libs.duduSkin.view.SkinTextView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of trip_large.xml that LeftTripView reads.
 */
public final class TripBindingLarge implements ViewBinding {
    private final LinearLayout rootView;
    public final SkinTextView departureText;
    public final SkinTextView distanceText;
    public final SkinTextView durationText;

    private TripBindingLarge(LinearLayout rootView, SkinTextView departureText, SkinTextView distanceText, SkinTextView durationText) {
        this.rootView = rootView;
        this.departureText = departureText;
        this.distanceText = distanceText;
        this.durationText = durationText;
    }

    public static TripBindingLarge inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static TripBindingLarge inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.trip_large, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TripBindingLarge bind(View view) {
        String missingId = "departureText";
        SkinTextView departureText = (SkinTextView) view.findViewById(R.id.departureText);
        if (departureText != null) {
            missingId = "distanceText";
            SkinTextView distanceText = (SkinTextView) view.findViewById(R.id.distanceText);
            if (distanceText != null) {
                missingId = "durationText";
                SkinTextView durationText = (SkinTextView) view.findViewById(R.id.durationText);
                if (durationText != null) {
                    return new TripBindingLarge((LinearLayout) view, departureText, distanceText, durationText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
