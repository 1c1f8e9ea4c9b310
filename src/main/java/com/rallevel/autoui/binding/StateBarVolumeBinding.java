package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of state_bar_volume.xml that VolumeView reads.
 */
public final class StateBarVolumeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView volumeDownButton;
    public final TextView volumeText;
    public final ImageView volumeUpButton;

    private StateBarVolumeBinding(LinearLayout rootView, ImageView volumeDownButton, TextView volumeText, ImageView volumeUpButton) {
        this.rootView = rootView;
        this.volumeDownButton = volumeDownButton;
        this.volumeText = volumeText;
        this.volumeUpButton = volumeUpButton;
    }

    public static StateBarVolumeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static StateBarVolumeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.state_bar_volume, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static StateBarVolumeBinding bind(View view) {
        String missingId = "volumeDownButton";
        ImageView volumeDownButton = (ImageView) view.findViewById(R.id.volumeDownButton);
        if (volumeDownButton != null) {
            missingId = "volumeText";
            TextView volumeText = (TextView) view.findViewById(R.id.volumeText);
            if (volumeText != null) {
                missingId = "volumeUpButton";
                ImageView volumeUpButton = (ImageView) view.findViewById(R.id.volumeUpButton);
                if (volumeUpButton != null) {
                    return new StateBarVolumeBinding((LinearLayout) view, volumeDownButton, volumeText, volumeUpButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
