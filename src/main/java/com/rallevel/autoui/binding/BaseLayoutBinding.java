/*
 * Binds a layout rooted at a FrameLayout, either by inflating it through an inflate overload or by
 * wrapping an existing view in bind. bind requires flBase and llBase to be present, checking them
 * in that order, and the binding exposes llBase to callers.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class BaseLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final LinearLayout llBase;

    private BaseLayoutBinding(FrameLayout rootView, FrameLayout flBase, LinearLayout llBase) {
        this.rootView = rootView;
        this.llBase = llBase;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static BaseLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493633, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * missingId is set before each lookup, so breaking out of the labeled block reports the view
     * just searched for; if only llBase is absent, the message ends in llBase. The final cast
     * throws ClassCastException when the root is not a FrameLayout.
     */
    public static BaseLayoutBinding bind(View rootView) {
        String missingId;
        missingId: {
            missingId = "flBase";
            FrameLayout flBase = rootView.findViewById(2131296682);
            if (flBase == null) {
                break missingId;
            }

            missingId = "llBase";
            LinearLayout llBase = rootView.findViewById(2131297141);
            if (llBase == null) {
                break missingId;
            }

            return new BaseLayoutBinding((FrameLayout) rootView, flBase, llBase);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
