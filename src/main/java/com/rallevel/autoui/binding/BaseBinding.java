/*
 * Binds a FrameLayout-rooted layout that contains a single inner FrameLayout, exposed as
 * baseLayout. inflate builds the tree and passes its root to bind. bind either returns the binding
 * or throws when the inner view is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class BaseBinding implements ViewBinding {
    public final FrameLayout baseLayout;
    private final FrameLayout rootView;

    private BaseBinding(FrameLayout rootView, FrameLayout baseLayout) {
        this.rootView = rootView;
        this.baseLayout = baseLayout;
    }

    public static BaseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static BaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131493126, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static BaseBinding bind(View view) {
        // A single lookup, so no running missing-id variable is kept.
        FrameLayout frameLayout = (FrameLayout) view.findViewById(2131298720);
        if (frameLayout != null) {
            return new BaseBinding((FrameLayout) view, frameLayout);
        }
        // The label is fixed because there is only one view that can be absent.
        throw new NullPointerException("Missing required view with ID: ".concat("vBase"));
    }
}
