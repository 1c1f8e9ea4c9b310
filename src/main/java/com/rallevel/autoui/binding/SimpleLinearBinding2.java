/*
 * Wraps a layout whose top view is a LinearLayout and exposes no child views. inflate builds the
 * tree and bind checks it for null and casts it.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleLinearBinding2 implements ViewBinding {
    private final LinearLayout rootView;

    private SimpleLinearBinding2(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static SimpleLinearBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleLinearBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to addView below, so a null parent with attachToParent true throws.
        View root = inflater.inflate(2131493611, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SimpleLinearBinding2 bind(View rootView) {
        // Because no id lookup runs first, this check is what rejects a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException unless the view is a LinearLayout.
        return new SimpleLinearBinding2((LinearLayout) rootView
        );
    }
}
