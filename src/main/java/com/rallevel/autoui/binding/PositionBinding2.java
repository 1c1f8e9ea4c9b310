/*
 * Binds a LinearLayout-rooted layout containing one inner LinearLayout, exposed as positionLayout.
 * inflate builds the tree and passes its root to bind. bind either returns the binding or throws
 * when that inner view is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PositionBinding2 implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Assigned from the constructor's unPositionLayout parameter, which bind fills with the found
     * inner layout.
     */
    public final LinearLayout positionLayout;

    private PositionBinding2(LinearLayout rootView, LinearLayout unPositionLayout) {
        this.rootView = rootView;
        this.positionLayout = unPositionLayout;
    }

    public static PositionBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static PositionBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131494006, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PositionBinding2 bind(View view) {
        LinearLayout linearLayout = (LinearLayout) view.findViewById(2131298997);
        if (linearLayout != null) {
            return new PositionBinding2((LinearLayout) view, linearLayout);
        }
        // The label "vPostion" is fixed because only one view is looked up.
        throw new NullPointerException("Missing required view with ID: ".concat("vPostion"));
    }
}
