package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of dilink3_bottom.xml that Dilink3BottomView reads.
 */
public final class Dilink3BottomBinding implements ViewBinding {
    private final FrameLayout rootView;

    private Dilink3BottomBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static Dilink3BottomBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static Dilink3BottomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dilink3_bottom, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static Dilink3BottomBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new Dilink3BottomBinding((FrameLayout) view);
    }
}
