package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of statebar_hw_air_temp.xml that HwAirTempDeputyView, HwAirTempMainView read.
 */
public final class StatebarHwAirTempBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View minusButton;
    public final View plusButton;
    public final EditText tempValue;

    private StatebarHwAirTempBinding(FrameLayout rootView, View minusButton, View plusButton, EditText tempValue) {
        this.rootView = rootView;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.tempValue = tempValue;
    }

    public static StatebarHwAirTempBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static StatebarHwAirTempBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.statebar_hw_air_temp, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static StatebarHwAirTempBinding bind(View view) {
        String missingId = "minusButton";
        View minusButton = view.findViewById(R.id.minusButton);
        if (minusButton != null) {
            missingId = "plusButton";
            View plusButton = view.findViewById(R.id.plusButton);
            if (plusButton != null) {
                missingId = "tempValue";
                EditText tempValue = (EditText) view.findViewById(R.id.tempValue);
                if (tempValue != null) {
                    return new StatebarHwAirTempBinding((FrameLayout) view, minusButton, plusButton, tempValue);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
