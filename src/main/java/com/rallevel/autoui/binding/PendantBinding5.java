/*
 * Wraps a layout whose top view is a PendantFrameLayout and exposes no child views. inflate
 * creates the tree and bind only null-checks and casts the root.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.ui.activity.launcher.view.PendantFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class PendantBinding5 implements ViewBinding {
    private final PendantFrameLayout rootView;

    private PendantBinding5(PendantFrameLayout rootView) {
        this.rootView = rootView;
    }

    public static PendantBinding5 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PendantBinding5 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by the addView call below, so attachToParent true with a null parent
        // throws.
        View root = inflater.inflate(2131493667, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public PendantFrameLayout getRoot() {
        return rootView;
    }

    public static PendantBinding5 bind(View rootView) {
        // No child lookup would dereference rootView here, so this check is what rejects a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the view is not a PendantFrameLayout.
        return new PendantBinding5((PendantFrameLayout) rootView
        );
    }
}
