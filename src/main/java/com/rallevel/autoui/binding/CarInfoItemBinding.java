package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of car_info_item.xml that NaInfoItemView reads.
 */
public final class CarInfoItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout contentScroll;

    private CarInfoItemBinding(FrameLayout rootView, FrameLayout contentScroll) {
        this.rootView = rootView;
        this.contentScroll = contentScroll;
    }

    public static CarInfoItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static CarInfoItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.car_info_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static CarInfoItemBinding bind(View view) {
        String missingId = "contentScroll";
        FrameLayout contentScroll = (FrameLayout) view.findViewById(R.id.contentScroll);
        if (contentScroll != null) {
            return new CarInfoItemBinding((FrameLayout) view, contentScroll);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
