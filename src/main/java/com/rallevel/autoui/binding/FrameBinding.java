/*
 * Wraps a layout whose root is a bare FrameLayout with no bound children, giving it the same
 * inflate and bind entry points as the other bindings.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    private final FrameLayout rootView;

    private FrameBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static FrameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493196, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FrameBinding bind(View rootView) {
        // With no child lookups, this check is the only thing that rejects a null view. Without
        // it, the cast below would pass null through and getRoot would return null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FrameBinding((FrameLayout) rootView);
    }
}
