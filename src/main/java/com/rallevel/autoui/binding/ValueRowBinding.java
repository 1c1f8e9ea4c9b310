/*
 * Binds the view_chedao_value layout, whose root is a SkinLinearLayout, to an inner
 * SkinLinearLayout and a SkinTextView. inflate builds the tree and passes the root to bind. bind
 * looks up the two children in order and either constructs the binding or throws a
 * NullPointerException naming the first one it could not find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class ValueRowBinding implements ViewBinding {
    @NonNull
    private final SkinLinearLayout rootView;

    @NonNull
    public final SkinLinearLayout flBase;

    @NonNull
    public final SkinTextView tvValue;

    /**
     * The two SkinLinearLayout parameters are the root and flBase. bind passes the root first, and
     * swapping them would compile.
     */
    private ValueRowBinding(@NonNull SkinLinearLayout rootView, @NonNull SkinLinearLayout flBase,
            @NonNull SkinTextView tvValue) {
        this.rootView = rootView;
        this.flBase = flBase;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public SkinLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ValueRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the true branch calls addView
     * on it.
     */
    @NonNull
    public static ValueRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. parent just supplies layout params, and the addView
        // below adds the root once.
        View root = inflater.inflate(R.layout.view_chedao_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValueRowBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is named in the exception.
        String missingId;
        missingId: {
            SkinLinearLayout flBase = (SkinLinearLayout) rootView.findViewById(R.id.fl_base);
            if (flBase == null) {
                missingId = "flBase";
                break missingId;
            }

            SkinTextView tvValue = (SkinTextView) rootView.findViewById(R.id.tv_value);
            if (tvValue == null) {
                missingId = "tvValue";
                break missingId;
            }

            // The root is cast only after both children are found, so it must be a
            // SkinLinearLayout or a ClassCastException is thrown.
            return new ValueRowBinding((SkinLinearLayout) rootView, flBase, tvValue);
        }
        // Reached only through a break. A missing R.id.tv_value gives "Missing required view with
        // ID: tvValue".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
