/*
 * Wraps an inflated view tree whose root is an ItemFrameLayout and exposes its four
 * HwCarControlCellView children as fields. Callers either use inflate, which builds the tree and
 * passes it to bind, or call bind on a tree they already hold. Either way, bind finds each cell by
 * id before it runs the private constructor, so an instance never exists with a missing cell, and
 * its fields never change afterwards.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.item.hw.HwCarControlCellView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.xlsyn.light.R;

public final class CarControlCellsBinding2 implements ViewBinding {
    @NonNull
    private final ItemFrameLayout rootView;

    @NonNull
    public final HwCarControlCellView firstCell;

    @NonNull
    public final HwCarControlCellView secondCell;

    @NonNull
    public final HwCarControlCellView thirdCell;

    @NonNull
    public final HwCarControlCellView fourthCell;

    private CarControlCellsBinding2(@NonNull ItemFrameLayout rootView, @NonNull HwCarControlCellView info1,
            @NonNull HwCarControlCellView info2, @NonNull HwCarControlCellView info3,
            @NonNull HwCarControlCellView info4) {
        this.rootView = rootView;
        this.firstCell = info1;
        this.secondCell = info2;
        this.thirdCell = info3;
        this.fourthCell = info4;
    }

    @Override
    @NonNull
    public ItemFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarControlCellsBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarControlCellsBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is always inflated detached; the parent is passed only so its layout params
        // apply to the root, and the addView below does the attaching when asked.
        View root = inflater.inflate(2131493655, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarControlCellsBinding2 bind(@NonNull View rootView) {
        String missingId;
        // missingId is set before each lookup, so a break leaves the name of the first absent view
        // in the order info1 to info4; if info2 and info4 are both absent, the message names
        // info2.
        missingId: {
            missingId = "info1";
            HwCarControlCellView info1 = rootView.findViewById(R.id.info1);
            if (info1 == null) {
                break missingId;
            }

            missingId = "info2";
            HwCarControlCellView info2 = rootView.findViewById(R.id.info2);
            if (info2 == null) {
                break missingId;
            }

            missingId = "info3";
            HwCarControlCellView info3 = rootView.findViewById(R.id.info3);
            if (info3 == null) {
                break missingId;
            }

            missingId = "info4";
            HwCarControlCellView info4 = rootView.findViewById(R.id.info4);
            if (info4 == null) {
                break missingId;
            }

            // The top element itself must be an ItemFrameLayout; any other type fails here with a
            // ClassCastException instead of the missing-view message.
            return new CarControlCellsBinding2((ItemFrameLayout) rootView, info1, info2, info3, info4);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
