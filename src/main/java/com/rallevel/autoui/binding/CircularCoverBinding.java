/*
 * Binds a layout whose root is itself a CircularCoverView and which has no child fields, so
 * getRoot is the only accessor.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.popup.screenCorner.CircularCoverView;

public final class CircularCoverBinding implements ViewBinding {
    private final CircularCoverView rootView;

    private CircularCoverBinding(CircularCoverView circularCoverView) {
        this.rootView = circularCoverView;
    }

    public static CircularCoverBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static CircularCoverBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493463, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public CircularCoverView getRoot() {
        return this.rootView;
    }

    /**
     * Unlike the other bindings, bind does no child lookups; it only rejects a null view with a
     * NullPointerException carrying "rootView", then casts the view, which throws
     * ClassCastException for any other type.
     */
    public static CircularCoverBinding bind(View view) {
        if (view != null) {
            return new CircularCoverBinding((CircularCoverView) view);
        }
        throw new NullPointerException("rootView");
    }
}
