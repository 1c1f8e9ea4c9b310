/*
 * Binds a notices layout: a FrameLayout root with a single LinearLayout found by the vNotices id.
 * inflate builds the tree and calls bind, which returns the binding or throws a
 * NullPointerException naming vNotices when it is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class NoticesBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final LinearLayout noticesLayout;

    private NoticesBinding(FrameLayout rootView, LinearLayout noticesLayout) {
        this.rootView = rootView;
        this.noticesLayout = noticesLayout;
    }

    public static NoticesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NoticesBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater only receives parent and never attaches; addView below attaches when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(2131493453, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static NoticesBinding bind(View rootView) {
        String missingId;
        missingId = "vNotices";
        LinearLayout vNotices = rootView.findViewById(R.id.vNotices);
        if (vNotices != null) {
            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new NoticesBinding((FrameLayout) rootView, vNotices
            );
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
