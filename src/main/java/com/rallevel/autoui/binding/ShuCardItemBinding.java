package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.common.view.CircleFrameLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of shu_card_item.xml that BaseShuCardItemView reads.
 */
public final class ShuCardItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final CircleFrameLayout container;

    private ShuCardItemBinding(FrameLayout rootView, CircleFrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    public static ShuCardItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ShuCardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.shu_card_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ShuCardItemBinding bind(View view) {
        String missingId = "container";
        CircleFrameLayout container = (CircleFrameLayout) view.findViewById(R.id.container);
        if (container != null) {
            return new ShuCardItemBinding((FrameLayout) view, container);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
