/*
 * Wraps a layout whose root is a SkinLinearLayout, exposing a nested SkinLinearLayout and a
 * SkinTextView as baseLayout and weatherText. Both inflate overloads end in bind, which resolves
 * the two children and does not construct the binding if either is missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class WdLayoutBinding implements ViewBinding {
    @NonNull
    private final SkinLinearLayout rootView;

    @NonNull
    public final SkinLinearLayout baseLayout;

    @NonNull
    public final SkinTextView weatherText;

    /**
     * flBase is stored as baseLayout and tvWd as weatherText. rootView and flBase share a type, so
     * swapping them in bind would compile.
     */
    private WdLayoutBinding(@NonNull SkinLinearLayout rootView, @NonNull SkinLinearLayout flBase,
                            @NonNull SkinTextView tvWd) {
        this.rootView = rootView;
        this.baseLayout = flBase;
        this.weatherText = tvWd;
    }

    @Override
    @NonNull
    public SkinLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WdLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, is passed to bind; attaching is
        // done afterwards, only on request.
        View root = inflater.inflate(2131493707, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WdLayoutBinding bind(@NonNull View rootView) {
        SkinLinearLayout flBase = rootView.findViewById(2131296682);
        if (flBase == null) {
            throw new NullPointerException("Missing required view with ID: flBase");
        }

        SkinTextView tvWd = rootView.findViewById(2131298660);
        if (tvWd == null) {
            throw new NullPointerException("Missing required view with ID: tvWd");
        }

        // The root itself must be a SkinLinearLayout or this cast throws ClassCastException.
        return new WdLayoutBinding((SkinLinearLayout) rootView, flBase, tvWd);
    }
}
