/*
 * Binds a layout whose root is a DnSkinLinearLayout containing one ImageView with ID iv. inflate
 * builds the tree and defers to bind, which throws NullPointerException naming iv if that child is
 * missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.xlsyn.light.R;

public final class SkinLinearIconBinding implements ViewBinding {
    @NonNull
    private final DnSkinLinearLayout rootView;

    /**
     * Any ImageView subclass under ID iv is accepted.
     */
    @NonNull
    public final ImageView icon;

    @Override
    @NonNull
    public DnSkinLinearLayout getRoot() {
        return this.rootView;
    }

    private SkinLinearIconBinding(@NonNull DnSkinLinearLayout rootView, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @NonNull
    public static SkinLinearIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkinLinearIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must be non-null; otherwise the returned root stays
        // detached.
        View root = inflater.inflate(2131493118, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkinLinearIconBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            ImageView icon = rootView.findViewById(R.id.iv);
            if (icon == null) {
                missingId = "iv";
                break missingId;
            }
            // Even when the icon is found, a root that is not a DnSkinLinearLayout makes this cast
            // throw ClassCastException.
            return new SkinLinearIconBinding((DnSkinLinearLayout) rootView, icon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
