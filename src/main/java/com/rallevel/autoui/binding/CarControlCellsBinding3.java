/*
 * Wraps a layout that holds eight cell views, so callers get typed references instead of repeating
 * id lookups. The two inflate methods build the view tree from a layout resource and hand its root
 * to bind. bind finds the eight children by id, stops with a NullPointerException naming the first
 * id it cannot find, and only then stores them together with the root in a new instance. The
 * layout's top element must be an ItemFrameLayout, because bind casts the root to that type.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.xlsyn.light.R;

/**
 * Instances come only from bind through the private constructor, so every field is non-null once
 * an instance exists.
 */
public final class CarControlCellsBinding3 implements ViewBinding {
    private final ItemFrameLayout rootView;

    /**
     * Each field cellN holds the view found under id infoN, so the number in the field name
     * matches the number in the id.
     */
    public final BydCarControlCellView cell1;
    public final BydCarControlCellView cell2;
    public final BydCarControlCellView cell3;
    public final BydCarControlCellView cell4;
    public final BydCarControlCellView cell5;
    public final BydCarControlCellView cell6;
    public final BydCarControlCellView cell7;
    public final BydCarControlCellView cell8;

    private CarControlCellsBinding3(
            ItemFrameLayout rootView,
            BydCarControlCellView info1,
            BydCarControlCellView info2,
            BydCarControlCellView info3,
            BydCarControlCellView info4,
            BydCarControlCellView info5,
            BydCarControlCellView info6,
            BydCarControlCellView info7,
            BydCarControlCellView info8) {
        this.rootView = rootView;
        this.cell1 = info1;
        this.cell2 = info2;
        this.cell3 = info3;
        this.cell4 = info4;
        this.cell5 = info5;
        this.cell6 = info6;
        this.cell7 = info7;
        this.cell8 = info8;
    }

    @Override
    public ItemFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means layout parameters declared on the layout's top element have no
     * container to resolve against, and the result is left unattached.
     */
    public static CarControlCellsBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CarControlCellsBinding3 inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only so it can build matching layout parameters, and
        // attaching is left to the explicit addView below. When attachToParent is true, parent
        // must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(2131493589, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from info1 to info8, and the first null stops the method. For example, if info1
     * and info2 exist but info3 does not, the message names info3 and no binding is made. Even
     * when all eight are found, a root that is not an ItemFrameLayout makes the cast throw
     * ClassCastException.
     */
    public static CarControlCellsBinding3 bind(View rootView) {
        BydCarControlCellView info1 = rootView.findViewById(R.id.info1);
        if (info1 == null) {
            throw new NullPointerException("Missing required view with ID: info1");
        }

        BydCarControlCellView info2 = rootView.findViewById(R.id.info2);
        if (info2 == null) {
            throw new NullPointerException("Missing required view with ID: info2");
        }

        BydCarControlCellView info3 = rootView.findViewById(R.id.info3);
        if (info3 == null) {
            throw new NullPointerException("Missing required view with ID: info3");
        }

        BydCarControlCellView info4 = rootView.findViewById(R.id.info4);
        if (info4 == null) {
            throw new NullPointerException("Missing required view with ID: info4");
        }

        BydCarControlCellView info5 = rootView.findViewById(R.id.info5);
        if (info5 == null) {
            throw new NullPointerException("Missing required view with ID: info5");
        }

        BydCarControlCellView info6 = rootView.findViewById(R.id.info6);
        if (info6 == null) {
            throw new NullPointerException("Missing required view with ID: info6");
        }

        BydCarControlCellView info7 = rootView.findViewById(R.id.info7);
        if (info7 == null) {
            throw new NullPointerException("Missing required view with ID: info7");
        }

        BydCarControlCellView info8 = rootView.findViewById(R.id.info8);
        if (info8 == null) {
            throw new NullPointerException("Missing required view with ID: info8");
        }

        return new CarControlCellsBinding3(
                (ItemFrameLayout) rootView,
                info1,
                info2,
                info3,
                info4,
                info5,
                info6,
                info7,
                info8);
    }
}
