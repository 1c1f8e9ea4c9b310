package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.view.AutoFitWidthFrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of shu_simu_adas.xml that ShuSimuAdasView reads.
 */
public final class ShuSimuAdasBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View adasStatus;
    public final AutoFitWidthFrameLayout rootAdas;

    private ShuSimuAdasBinding(FrameLayout rootView, View adasStatus, AutoFitWidthFrameLayout rootAdas) {
        this.rootView = rootView;
        this.adasStatus = adasStatus;
        this.rootAdas = rootAdas;
    }

    public static ShuSimuAdasBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ShuSimuAdasBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.shu_simu_adas, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ShuSimuAdasBinding bind(View view) {
        String missingId = "adasStatus";
        View adasStatus = view.findViewById(R.id.adasStatus);
        if (adasStatus != null) {
            missingId = "rootAdas";
            AutoFitWidthFrameLayout rootAdas = (AutoFitWidthFrameLayout) view.findViewById(R.id.rootAdas);
            if (rootAdas != null) {
                return new ShuSimuAdasBinding((FrameLayout) view, adasStatus, rootAdas);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
