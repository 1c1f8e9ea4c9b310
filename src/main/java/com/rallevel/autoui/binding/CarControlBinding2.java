/*
 * Wraps a layout whose root is an ItemFrameLayout holding eight HwCarControlCellView children, so
 * callers get typed references instead of repeated findViewById calls. inflate builds the view
 * tree from a fixed layout resource and hands its root to bind. bind looks up the eight children
 * in order and then either builds the binding through the private constructor or throws on the
 * first ID it cannot find. Fields are final once built, and getRoot returns the same root that
 * bind received.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.item.hw.HwCarControlCellView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.xlsyn.light.R;

public final class CarControlBinding2 implements ViewBinding {
    private final ItemFrameLayout rootView;
    /**
     * The eight cell fields share one type, so only argument position tells them apart: infoCell1
     * receives the view with R.id.info1, and so on up to infoCell8. Swapping two arguments in bind
     * would still compile.
     */
    public final HwCarControlCellView infoCell1;
    public final HwCarControlCellView infoCell2;
    public final HwCarControlCellView infoCell3;
    public final HwCarControlCellView infoCell4;
    public final HwCarControlCellView infoCell5;
    public final HwCarControlCellView infoCell6;
    public final HwCarControlCellView infoCell7;
    public final HwCarControlCellView infoCell8;

    private CarControlBinding2(ItemFrameLayout rootView, HwCarControlCellView infoCell1,
            HwCarControlCellView infoCell2, HwCarControlCellView infoCell3,
            HwCarControlCellView infoCell4, HwCarControlCellView infoCell5,
            HwCarControlCellView infoCell6, HwCarControlCellView infoCell7,
            HwCarControlCellView infoCell8) {
        this.rootView = rootView;
        this.infoCell1 = infoCell1;
        this.infoCell2 = infoCell2;
        this.infoCell3 = infoCell3;
        this.infoCell4 = infoCell4;
        this.infoCell5 = infoCell5;
        this.infoCell6 = infoCell6;
        this.infoCell7 = infoCell7;
        this.infoCell8 = infoCell8;
    }

    @Override
    public ItemFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container supplies layout params for the root, and the root
     * is not attached.
     */
    public static CarControlBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CarControlBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is still passed so the inflater can build the root's layout params from it, while
        // attaching is left to the explicit addView below. That call needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(2131493604, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must itself be an ItemFrameLayout for the final cast. Example: if info1 is found
     * but info2 is absent, the block breaks with missingId "info2", info3 through info8 are never
     * looked up, and the message reads "Missing required view with ID: info2".
     */
    public static CarControlBinding2 bind(View rootView) {
        String missingId;
        missing: {
            HwCarControlCellView info1 = rootView.findViewById(R.id.info1);
            if (info1 == null) {
                missingId = "info1";
                break missing;
            }

            HwCarControlCellView info2 = rootView.findViewById(R.id.info2);
            if (info2 == null) {
                missingId = "info2";
                break missing;
            }

            HwCarControlCellView info3 = rootView.findViewById(R.id.info3);
            if (info3 == null) {
                missingId = "info3";
                break missing;
            }

            HwCarControlCellView info4 = rootView.findViewById(R.id.info4);
            if (info4 == null) {
                missingId = "info4";
                break missing;
            }

            HwCarControlCellView info5 = rootView.findViewById(R.id.info5);
            if (info5 == null) {
                missingId = "info5";
                break missing;
            }

            HwCarControlCellView info6 = rootView.findViewById(R.id.info6);
            if (info6 == null) {
                missingId = "info6";
                break missing;
            }

            HwCarControlCellView info7 = rootView.findViewById(R.id.info7);
            if (info7 == null) {
                missingId = "info7";
                break missing;
            }

            HwCarControlCellView info8 = rootView.findViewById(R.id.info8);
            if (info8 == null) {
                missingId = "info8";
                break missing;
            }

            return new CarControlBinding2((ItemFrameLayout) rootView, info1, info2, info3, info4,
                    info5, info6, info7, info8);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
