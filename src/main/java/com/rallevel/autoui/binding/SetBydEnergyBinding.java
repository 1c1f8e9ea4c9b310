/*
 * Binds a LinearLayout-rooted settings layout with two controls: a NDSetButton2Check2View and a
 * NDSetSingleSelectView. inflate builds the tree and hands its root to bind. bind looks up
 * setBydEnergyLineToLeft, then setBydEnergyType, and throws naming the first absent one. On
 * success both controls are exposed as final fields, and the root is available through getRoot.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;

import androidx.viewbinding.ViewBinding;

public final class SetBydEnergyBinding implements ViewBinding {
    /**
     * Never null once constructed, because bind checks both controls before calling the
     * constructor.
     */
    public final NDSetButton2Check2View bydEnergyLineToLeftView;
    public final NDSetSingleSelectView bydEnergyTypeView;
    private final LinearLayout rootView;

    private SetBydEnergyBinding(LinearLayout rootView, NDSetButton2Check2View bydEnergyLineToLeftView, NDSetSingleSelectView bydEnergyTypeView) {
        this.rootView = rootView;
        this.bydEnergyLineToLeftView = bydEnergyLineToLeftView;
        this.bydEnergyTypeView = bydEnergyTypeView;
    }

    public static SetBydEnergyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static SetBydEnergyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131493048, viewGroup, false);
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

    public static SetBydEnergyBinding bind(View view) {
        // For example, if the first control is found but the second is not, the message ends in
        // "setBydEnergyType".
        String missingId = "setBydEnergyLineToLeft";
        NDSetButton2Check2View bydEnergyLineToLeftView = (NDSetButton2Check2View) view.findViewById(2131297588);
        if (bydEnergyLineToLeftView != null) {
            missingId = "setBydEnergyType";
            NDSetSingleSelectView bydEnergyTypeView = (NDSetSingleSelectView) view.findViewById(2131297589);
            if (bydEnergyTypeView != null) {
                // The root must be a LinearLayout, or the cast throws ClassCastException.
                return new SetBydEnergyBinding((LinearLayout) view, bydEnergyLineToLeftView, bydEnergyTypeView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
