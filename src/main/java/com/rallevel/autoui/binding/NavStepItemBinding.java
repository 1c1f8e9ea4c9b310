package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of nav_step_item.xml that NavPathDialog reads.
 */
public final class NavStepItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final EditText tvStep;
    public final EditText tvTrafficLight;

    private NavStepItemBinding(FrameLayout rootView, EditText tvStep, EditText tvTrafficLight) {
        this.rootView = rootView;
        this.tvStep = tvStep;
        this.tvTrafficLight = tvTrafficLight;
    }

    public static NavStepItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static NavStepItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.nav_step_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static NavStepItemBinding bind(View view) {
        String missingId = "tvStep";
        EditText tvStep = (EditText) view.findViewById(R.id.tvStep);
        if (tvStep != null) {
            missingId = "tvTrafficLight";
            EditText tvTrafficLight = (EditText) view.findViewById(R.id.tvTrafficLight);
            if (tvTrafficLight != null) {
                return new NavStepItemBinding((FrameLayout) view, tvStep, tvTrafficLight);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
