/*
 * Wraps an inflated view tree whose root is a FrameLayout and exposes the LinearLayout with id
 * ll_base as baseLayout. Both inflate overloads end in bind, which also accepts a root inflated
 * elsewhere; bind needs fl_base and ll_base to exist, in that order, and throws
 * NullPointerException naming the first one absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;

public final class BaseLinearBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout baseLayout;

    private BaseLinearBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBase,
                              @NonNull LinearLayout llBase) {
        this.rootView = rootView;
        this.baseLayout = llBase;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseLinearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached returns the layout's own root rather than the parent, while the
        // parent still shapes its layout params; attaching happens below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(2131494000, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLinearBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "flBase";
            // findViewById also matches the view it is called on, so fl_base may be the root
            // itself or any descendant.
            FrameLayout flBase = rootView.findViewById(R.id.fl_base);
            if (flBase == null) {
                break missingId;
            }

            missingId = "llBase";
            LinearLayout llBase = rootView.findViewById(R.id.ll_base);
            if (llBase == null) {
                break missingId;
            }

            return new BaseLinearBinding((FrameLayout) rootView, flBase, llBase);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
