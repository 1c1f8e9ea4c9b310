package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.ui.statebar.StateBarViewBgLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of statebar_view.xml that NblStatebarView reads.
 */
public final class StatebarViewBinding implements ViewBinding {
    private final StateBarViewBgLayout rootView;
    public final View bgView;
    public final FrameLayout itemRoot;

    private StatebarViewBinding(StateBarViewBgLayout rootView, View bgView, FrameLayout itemRoot) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.itemRoot = itemRoot;
    }

    public static StatebarViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static StatebarViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.statebar_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public StateBarViewBgLayout getRoot() {
        return this.rootView;
    }

    public static StatebarViewBinding bind(View view) {
        String missingId = "bgView";
        View bgView = view.findViewById(R.id.bgView);
        if (bgView != null) {
            missingId = "itemRoot";
            FrameLayout itemRoot = (FrameLayout) view.findViewById(R.id.itemRoot);
            if (itemRoot != null) {
                return new StatebarViewBinding((StateBarViewBgLayout) view, bgView, itemRoot);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
