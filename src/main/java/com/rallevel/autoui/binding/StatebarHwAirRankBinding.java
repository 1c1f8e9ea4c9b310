package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of statebar_hw_air_rank.xml that HwAirWindRankView reads.
 */
public final class StatebarHwAirRankBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View minusButton;
    public final View plusButton;
    public final ImageView rankIcon;

    private StatebarHwAirRankBinding(FrameLayout rootView, View minusButton, View plusButton, ImageView rankIcon) {
        this.rootView = rootView;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.rankIcon = rankIcon;
    }

    public static StatebarHwAirRankBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static StatebarHwAirRankBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.statebar_hw_air_rank, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static StatebarHwAirRankBinding bind(View view) {
        String missingId = "minusButton";
        View minusButton = view.findViewById(R.id.minusButton);
        if (minusButton != null) {
            missingId = "plusButton";
            View plusButton = view.findViewById(R.id.plusButton);
            if (plusButton != null) {
                missingId = "rankIcon";
                ImageView rankIcon = (ImageView) view.findViewById(R.id.rankIcon);
                if (rankIcon != null) {
                    return new StatebarHwAirRankBinding((FrameLayout) view, minusButton, plusButton, rankIcon);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
