package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.AutoFitWidthFrameLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of nbl_simu_adas.xml that NblSimuAdasView reads.
 */
public final class NblSimuAdasBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout adasContent;
    public final View overlayView;
    public final AutoFitWidthFrameLayout rootAdas;

    private NblSimuAdasBinding(FrameLayout rootView, FrameLayout adasContent, View overlayView, AutoFitWidthFrameLayout rootAdas) {
        this.rootView = rootView;
        this.adasContent = adasContent;
        this.overlayView = overlayView;
        this.rootAdas = rootAdas;
    }

    public static NblSimuAdasBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static NblSimuAdasBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.nbl_simu_adas, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static NblSimuAdasBinding bind(View view) {
        String missingId = "adasContent";
        FrameLayout adasContent = (FrameLayout) view.findViewById(R.id.adasContent);
        if (adasContent != null) {
            missingId = "overlayView";
            View overlayView = view.findViewById(R.id.overlayView);
            if (overlayView != null) {
                missingId = "rootAdas";
                AutoFitWidthFrameLayout rootAdas = (AutoFitWidthFrameLayout) view.findViewById(R.id.rootAdas);
                if (rootAdas != null) {
                    return new NblSimuAdasBinding((FrameLayout) view, adasContent, overlayView, rootAdas);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
