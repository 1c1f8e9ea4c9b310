/*
 * Binds a tree with a SkinLinearLayout root and exposes a second SkinLinearLayout and a
 * SkinTextView. bind requires both children and builds the binding only when both are found.
 * inflate builds the tree and routes it through bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class ValueItemBinding implements ViewBinding {
    @NonNull
    private final SkinLinearLayout rootView;

    /**
     * Comes from id flBase and has the same type as the root that getRoot returns, so the two
     * fields are told apart by id, not by type.
     */
    @NonNull
    public final SkinLinearLayout baseLayout;

    /**
     * Read from id tvValue.
     */
    @NonNull
    public final SkinTextView valueView;

    private ValueItemBinding(@NonNull SkinLinearLayout rootView,
            @NonNull SkinLinearLayout baseLayout, @NonNull SkinTextView valueView) {
        this.rootView = rootView;
        this.baseLayout = baseLayout;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public SkinLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ValueItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ValueItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching; the parent gives layout params, and the attach
        // happens below only when attachToParent is true.
        View root = inflater.inflate(2131493710, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValueItemBinding bind(@NonNull View rootView) {
        String missingId;
        // The lookup order is flBase, then tvValue, and missingId holds the name being searched,
        // so if both are absent the message names flBase.
        missingId: {
            missingId = "flBase";
            SkinLinearLayout baseLayout = rootView.findViewById(R.id.flBase);
            if (baseLayout == null) {
                break missingId;
            }

            missingId = "tvValue";
            SkinTextView valueView = rootView.findViewById(R.id.tvValue);
            if (valueView == null) {
                break missingId;
            }

            // The cast requires the top element to be a SkinLinearLayout.
            return new ValueItemBinding((SkinLinearLayout) rootView, baseLayout, valueView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
