/*
 * Binds a LinearLayout root to its one required child, a LinearLayout found by id vPostion. With a
 * single view to check, bind tests it directly instead of using a labeled block. inflate builds
 * the tree and delegates to bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xlsyn.light.R;

public final class PositionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout positionLayout;

    private PositionItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout positionLayout) {
        this.rootView = rootView;
        this.positionLayout = positionLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PositionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PositionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent used only for layout params; addView below attaches
        // on request.
        View root = inflater.inflate(2131493737, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PositionItemBinding bind(@NonNull View rootView) {
        // The child lookup runs before the root cast, so when the child is absent the missing-view
        // message is thrown even if the root has the wrong type.
        int id = R.id.vPostion;
        LinearLayout positionLayout = rootView.findViewById(id);
        if (positionLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("vPostion"));
        }
        // The top element must be a LinearLayout or this cast throws ClassCastException.
        LinearLayout rootView1 = (LinearLayout) rootView;

        return new PositionItemBinding(rootView1, positionLayout);
    }
}
