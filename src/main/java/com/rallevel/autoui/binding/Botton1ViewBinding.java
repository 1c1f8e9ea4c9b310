package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of botton1_view.xml that Botton1View reads.
 */
public final class Botton1ViewBinding implements ViewBinding {
    private final FrameLayout rootView;

    private Botton1ViewBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static Botton1ViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static Botton1ViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.botton1_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static Botton1ViewBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new Botton1ViewBinding((FrameLayout) view);
    }
}
