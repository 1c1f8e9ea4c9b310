/*
 * Binds a layout rooted in a DnSkinLinearLayout to its two LineChart views: energyChart, with id
 * lc_energy, and rtimeChart, with id lc_rtime. Both inflate overloads create the layout and pass
 * its root to bind, which is also the entry point for a root inflated elsewhere.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.github.mikephil.charting.charts.LineChart;

public final class ChartsBinding implements ViewBinding {
    @NonNull
    private final DnSkinLinearLayout rootView;

    @NonNull
    public final LineChart energyChart;

    @NonNull
    public final LineChart rtimeChart;

    private ChartsBinding(@NonNull DnSkinLinearLayout rootView, @NonNull LineChart lcEnergy,
                          @NonNull LineChart lcRtime) {
        this.rootView = rootView;
        this.energyChart = lcEnergy;
        this.rtimeChart = lcRtime;
    }

    @Override
    @NonNull
    public DnSkinLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChartsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The literal goes to LayoutInflater.inflate as the layout resource; the root is created
        // detached and added to parent only when attachToParent is true, which then requires
        // parent to be non-null.
        View root = inflater.inflate(2131494028, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartsBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId holds the name of the view being looked up; a break skips the return and lands
        // on the throw, so the message names the first missing view and later lookups never run.
        missingId: {
            missingId = "lcEnergy";
            LineChart lcEnergy = rootView.findViewById(R.id.lc_energy);
            if (lcEnergy == null) {
                break missingId;
            }

            missingId = "lcRtime";
            LineChart lcRtime = rootView.findViewById(R.id.lc_rtime);
            if (lcRtime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a DnSkinLinearLayout.
            return new ChartsBinding((DnSkinLinearLayout) rootView, lcEnergy, lcRtime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
