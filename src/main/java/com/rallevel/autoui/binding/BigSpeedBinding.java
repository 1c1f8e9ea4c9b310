package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of big_speed.xml that BigSpeedItemView reads.
 */
public final class BigSpeedBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView driveTime;
    public final ImageView gaugeIcon;
    public final TextView mileage;
    public final ImageView pointer;
    public final TextView speed;

    private BigSpeedBinding(FrameLayout rootView, TextView driveTime, ImageView gaugeIcon, TextView mileage, ImageView pointer, TextView speed) {
        this.rootView = rootView;
        this.driveTime = driveTime;
        this.gaugeIcon = gaugeIcon;
        this.mileage = mileage;
        this.pointer = pointer;
        this.speed = speed;
    }

    public static BigSpeedBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static BigSpeedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.big_speed, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static BigSpeedBinding bind(View view) {
        String missingId = "driveTime";
        TextView driveTime = (TextView) view.findViewById(R.id.driveTime);
        if (driveTime != null) {
            missingId = "gaugeIcon";
            ImageView gaugeIcon = (ImageView) view.findViewById(R.id.gaugeIcon);
            if (gaugeIcon != null) {
                missingId = "mileage";
                TextView mileage = (TextView) view.findViewById(R.id.mileage);
                if (mileage != null) {
                    missingId = "pointer";
                    ImageView pointer = (ImageView) view.findViewById(R.id.pointer);
                    if (pointer != null) {
                        missingId = "speed";
                        TextView speed = (TextView) view.findViewById(R.id.speed);
                        if (speed != null) {
                            return new BigSpeedBinding((FrameLayout) view, driveTime, gaugeIcon, mileage, pointer, speed);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
