/*
 * Binds a LinearLayout-rooted layout holding one NDSetButton2Check2View, exposed as useCarDisView.
 * inflate builds the tree and passes its root to bind. bind either returns the binding or throws a
 * NullPointerException ending in "setUseCarDis" when that view is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;

import androidx.viewbinding.ViewBinding;

public final class SetUseCarDisBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final NDSetButton2Check2View useCarDisView;

    private SetUseCarDisBinding(LinearLayout rootView, NDSetButton2Check2View useCarDisView) {
        this.rootView = rootView;
        this.useCarDisView = useCarDisView;
    }

    public static SetUseCarDisBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static SetUseCarDisBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131492968, viewGroup, false);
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

    public static SetUseCarDisBinding bind(View view) {
        // With a single lookup, this label is the only name the error can carry.
        String missingId = "setUseCarDis";
        NDSetButton2Check2View useCarDisView = (NDSetButton2Check2View) view.findViewById(2131297973);
        if (useCarDisView != null) {
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new SetUseCarDisBinding((LinearLayout) view, useCarDisView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
