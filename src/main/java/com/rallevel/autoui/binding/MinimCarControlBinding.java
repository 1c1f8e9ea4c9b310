/*
 * Binds the minim_car_control layout, a LinearLayout root with two cells of the same custom view
 * type. inflate builds the tree, attaches it only on request, and passes the root to bind. bind
 * finds both cells by id and returns a binding, or throws a NullPointerException naming the first
 * cell it could not find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd.BydMinimCarControlCellView;

public final class MinimCarControlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BydMinimCarControlCellView vBtn1;

    @NonNull
    public final BydMinimCarControlCellView vBtn2;

    /**
     * Both cells share a type, so only the argument order in bind keeps vBtn1 and vBtn2 tied to
     * the v_btn1 and v_btn2 ids.
     */
    private MinimCarControlBinding(@NonNull LinearLayout rootView,
            @NonNull BydMinimCarControlCellView vBtn1,
            @NonNull BydMinimCarControlCellView vBtn2) {
        this.rootView = rootView;
        this.vBtn1 = vBtn1;
        this.vBtn2 = vBtn2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinimCarControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimCarControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Building with the parent but not attaching lets bind receive this layout's own root
        // instead of the parent.
        View root = inflater.inflate(R.layout.minim_car_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinimCarControlBinding bind(@NonNull View rootView) {
        // The name of the view being looked up is kept for the error message.
        int id;
        String missingId;
        missingId: {
            // v_btn1 is checked first, so if both cells are missing the message names only
            // "vBtn1".
            id = R.id.v_btn1;
            missingId = "vBtn1";
            BydMinimCarControlCellView vBtn1 = rootView.findViewById(id);
            if (vBtn1 == null) {
                break missingId;
            }

            id = R.id.v_btn2;
            missingId = "vBtn2";
            BydMinimCarControlCellView vBtn2 = rootView.findViewById(id);
            if (vBtn2 == null) {
                break missingId;
            }

            // The root must be a LinearLayout or a subclass; any other class makes this cast throw
            // ClassCastException.
            return new MinimCarControlBinding((LinearLayout) rootView, vBtn1, vBtn2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
