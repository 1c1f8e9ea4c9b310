package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of nbl_car_info_item.xml that NblCarInfoItemView reads.
 */
public final class NblCarInfoItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View panel;
    public final FrameLayout scrollView;

    private NblCarInfoItemBinding(FrameLayout rootView, View panel, FrameLayout scrollView) {
        this.rootView = rootView;
        this.panel = panel;
        this.scrollView = scrollView;
    }

    public static NblCarInfoItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static NblCarInfoItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.nbl_car_info_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static NblCarInfoItemBinding bind(View view) {
        String missingId = "panel";
        View panel = view.findViewById(R.id.panel);
        if (panel != null) {
            missingId = "scrollView";
            FrameLayout scrollView = (FrameLayout) view.findViewById(R.id.scrollView);
            if (scrollView != null) {
                return new NblCarInfoItemBinding((FrameLayout) view, panel, scrollView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
