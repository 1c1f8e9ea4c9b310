package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of item_gps_satellite.xml that GpsDialog, GpsDialog read.
 */
public final class ItemGpsSatelliteBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final EditText textView;
    public final EditText tvSatellite;

    private ItemGpsSatelliteBinding(FrameLayout rootView, EditText textView, EditText tvSatellite) {
        this.rootView = rootView;
        this.textView = textView;
        this.tvSatellite = tvSatellite;
    }

    public static ItemGpsSatelliteBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemGpsSatelliteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_gps_satellite, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemGpsSatelliteBinding bind(View view) {
        String missingId = "textView";
        EditText textView = (EditText) view.findViewById(R.id.textView);
        if (textView != null) {
            missingId = "tvSatellite";
            EditText tvSatellite = (EditText) view.findViewById(R.id.tvSatellite);
            if (tvSatellite != null) {
                return new ItemGpsSatelliteBinding((FrameLayout) view, textView, tvSatellite);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
