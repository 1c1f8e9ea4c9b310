/*
 * Binds the eight HwCarControlCellView cells of one inflated layout to the final fields infoCell1
 * through infoCell8, with the root typed as ItemFrameLayout. inflate creates the tree and passes
 * it to bind, and bind can also be used alone on a tree inflated elsewhere. Lookups run from
 * info_1 to info_8 and stop at the first absent id, which is thrown as a NullPointerException, so
 * a returned binding never holds a null cell.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.ui.activity.launcher.item.hw.HwCarControlCellView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class CarInfoBinding2 implements ViewBinding {
    private final ItemFrameLayout rootLayout;

    /**
     * infoCellN is always the view with id info_N, so the cell numbering matches the layout ids
     * one to one.
     */
    public final HwCarControlCellView infoCell1;

    public final HwCarControlCellView infoCell2;

    public final HwCarControlCellView infoCell3;

    public final HwCarControlCellView infoCell4;

    public final HwCarControlCellView infoCell5;

    public final HwCarControlCellView infoCell6;

    public final HwCarControlCellView infoCell7;

    public final HwCarControlCellView infoCell8;

    private CarInfoBinding2(ItemFrameLayout rootLayout, HwCarControlCellView infoCell1,
            HwCarControlCellView infoCell2, HwCarControlCellView infoCell3,
            HwCarControlCellView infoCell4, HwCarControlCellView infoCell5,
            HwCarControlCellView infoCell6, HwCarControlCellView infoCell7,
            HwCarControlCellView infoCell8) {
        this.rootLayout = rootLayout;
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
        return rootLayout;
    }

    public static CarInfoBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CarInfoBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so a true attachToParent with a
        // null parent fails at addView rather than inside the inflater.
        final View root = inflater.inflate(2131493575, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CarInfoBinding2 bind(View rootView) {
        final String missingId;
        // Breaking out of this labeled block skips the return and lands on the throw; Java's
        // definite-assignment rules ensure missingId is set on every path that reaches it.
        missing_id: {
            final HwCarControlCellView info1 = rootView.findViewById(R.id.info_1);
            if (info1 == null) {
                // The message uses info1 rather than the resource name info_1; if info_3 is
                // missing, the exception text ends in info3.
                missingId = "info1";
                break missing_id;
            }
            final HwCarControlCellView info2 = rootView.findViewById(R.id.info_2);
            if (info2 == null) {
                missingId = "info2";
                break missing_id;
            }
            final HwCarControlCellView info3 = rootView.findViewById(R.id.info_3);
            if (info3 == null) {
                missingId = "info3";
                break missing_id;
            }
            final HwCarControlCellView info4 = rootView.findViewById(R.id.info_4);
            if (info4 == null) {
                missingId = "info4";
                break missing_id;
            }
            final HwCarControlCellView info5 = rootView.findViewById(R.id.info_5);
            if (info5 == null) {
                missingId = "info5";
                break missing_id;
            }
            final HwCarControlCellView info6 = rootView.findViewById(R.id.info_6);
            if (info6 == null) {
                missingId = "info6";
                break missing_id;
            }
            final HwCarControlCellView info7 = rootView.findViewById(R.id.info_7);
            if (info7 == null) {
                missingId = "info7";
                break missing_id;
            }
            final HwCarControlCellView info8 = rootView.findViewById(R.id.info_8);
            if (info8 == null) {
                missingId = "info8";
                break missing_id;
            }
            // The cast requires the inflated root to be an ItemFrameLayout, which matches the type
            // getRoot returns.
            return new CarInfoBinding2((ItemFrameLayout) rootView, info1, info2, info3, info4, info5, info6, info7, info8);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
