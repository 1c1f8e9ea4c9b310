/*
 * Wraps a layout whose root is a FrameLayout and checks that two SkinImageView children are
 * present before returning a binding that exposes only the root. Both inflate overloads funnel
 * into bind, which does the checking.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinImageView;

public final class BackgroundBinding implements ViewBinding {
    private final FrameLayout rootView;

    private BackgroundBinding(FrameLayout rootView, SkinImageView vBackground,
            SkinImageView vFront) {
        this.rootView = rootView;
    }

    public static BackgroundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is called with attachToParent false, so it returns the layout's own root and
     * not the parent; the root is then added by hand, so parent must be non-null whenever
     * attachToParent is true.
     */
    public static BackgroundBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131493740, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static BackgroundBinding bind(View rootView) {
        String missingId = "vBackground";
        SkinImageView vBackground = rootView.findViewById(2131298718);
        if (vBackground != null) {
            missingId = "vFront";
            SkinImageView vFront = rootView.findViewById(2131298849);
            if (vFront != null) {
                return new BackgroundBinding((FrameLayout) rootView, vBackground, vFront);
            }
        }
        // missingId is reassigned just before each lookup, so it names the child that failed; for
        // example, if vBackground is found but vFront is not, the message ends in "vFront".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
