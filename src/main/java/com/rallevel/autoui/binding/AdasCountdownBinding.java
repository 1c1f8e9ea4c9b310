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
 * Views of adas_countdown.xml that BigAdasItemView reads.
 */
public final class AdasCountdownBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView icon;
    public final TextView timeText;

    private AdasCountdownBinding(FrameLayout rootView, ImageView icon, TextView timeText) {
        this.rootView = rootView;
        this.icon = icon;
        this.timeText = timeText;
    }

    public static AdasCountdownBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AdasCountdownBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.adas_countdown, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static AdasCountdownBinding bind(View view) {
        String missingId = "icon";
        ImageView icon = (ImageView) view.findViewById(R.id.icon);
        if (icon != null) {
            missingId = "timeText";
            TextView timeText = (TextView) view.findViewById(R.id.timeText);
            if (timeText != null) {
                return new AdasCountdownBinding((FrameLayout) view, icon, timeText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
