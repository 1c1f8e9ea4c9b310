package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_gps.xml that GpsDialog, GpsDialog read.
 */
public final class DialogGpsBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final RecyclerView rvSatellites;
    public final EditText statusText;
    public final EditText tvInfo;

    private DialogGpsBinding(FrameLayout rootView, RecyclerView recyclerView, RecyclerView rvSatellites, EditText statusText, EditText tvInfo) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rvSatellites = rvSatellites;
        this.statusText = statusText;
        this.tvInfo = tvInfo;
    }

    public static DialogGpsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static DialogGpsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_gps, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static DialogGpsBinding bind(View view) {
        String missingId = "recyclerView";
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            missingId = "rvSatellites";
            RecyclerView rvSatellites = (RecyclerView) view.findViewById(R.id.rvSatellites);
            if (rvSatellites != null) {
                missingId = "statusText";
                EditText statusText = (EditText) view.findViewById(R.id.statusText);
                if (statusText != null) {
                    missingId = "tvInfo";
                    EditText tvInfo = (EditText) view.findViewById(R.id.tvInfo);
                    if (tvInfo != null) {
                        return new DialogGpsBinding((FrameLayout) view, recyclerView, rvSatellites, statusText, tvInfo);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
