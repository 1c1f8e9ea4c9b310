package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of state_bar_item.xml that HwAirAcView, HwAirAutoView, HwAirCycleView, HwAirHcsView, HwAirPowerView, HwAirQcsView, HwAirSyncView, HwAirWindModeBaiduView read.
 */
public final class StateBarItemBinding implements ViewBinding {
    private final ImageView rootView;

    private StateBarItemBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    public static StateBarItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static StateBarItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.state_bar_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ImageView getRoot() {
        return this.rootView;
    }

    public static StateBarItemBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new StateBarItemBinding((ImageView) view);
    }
}
