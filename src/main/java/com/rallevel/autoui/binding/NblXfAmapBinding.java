package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.rallevel.autoui.common.view.CircleFrameLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of nbl_xf_amap.xml that NblXfAmap, ScXfAmap read.
 */
public final class NblXfAmapBinding implements ViewBinding {
    private final CircleFrameLayout rootView;
    public final View container;
    public final View openButton;

    private NblXfAmapBinding(CircleFrameLayout rootView, View container, View openButton) {
        this.rootView = rootView;
        this.container = container;
        this.openButton = openButton;
    }

    public static NblXfAmapBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static NblXfAmapBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.nbl_xf_amap, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public CircleFrameLayout getRoot() {
        return this.rootView;
    }

    public static NblXfAmapBinding bind(View view) {
        String missingId = "container";
        View container = view.findViewById(R.id.container);
        if (container != null) {
            missingId = "openButton";
            View openButton = view.findViewById(R.id.openButton);
            if (openButton != null) {
                return new NblXfAmapBinding((CircleFrameLayout) view, container, openButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
