/*
 * Binds the R.layout.explain_images tree, whose root must be a DnSkinRelativeLayout, and keeps
 * references to its two DnSkinImageView children. Both inflate overloads inflate that layout and
 * pass the root to bind. bind finds iv_before, then iv_fourthExplain, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinRelativeLayout;

public final class ExplainImagesBinding implements ViewBinding {
    @NonNull
    private final DnSkinRelativeLayout rootView;

    @NonNull
    public final DnSkinImageView ivBefore;

    @NonNull
    public final DnSkinImageView ivFourthExplain;

    private ExplainImagesBinding(@NonNull DnSkinRelativeLayout rootView,
            @NonNull DnSkinImageView ivBefore, @NonNull DnSkinImageView ivFourthExplain) {
        this.rootView = rootView;
        this.ivBefore = ivBefore;
        this.ivFourthExplain = ivFourthExplain;
    }

    @Override
    @NonNull
    public DnSkinRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExplainImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExplainImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the inflated root; with a null parent, as from the
        // one-argument overload, no parent layout params are applied.
        View root = inflater.inflate(R.layout.explain_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExplainImagesBinding bind(@NonNull View rootView) {
        // Name of the view being looked up, reported when it is missing
        String idName;
        missingId: {
            idName = "ivBefore";
            DnSkinImageView ivBefore = rootView.findViewById(R.id.iv_before);
            if (ivBefore == null) {
                break missingId;
            }

            idName = "ivFourthExplain";
            // Looked up only once iv_before was found; if both are absent the message names
            // ivBefore, never ivFourthExplain.
            DnSkinImageView ivFourthExplain = rootView.findViewById(R.id.iv_fourthExplain);
            if (ivFourthExplain == null) {
                break missingId;
            }

            // Throws ClassCastException when rootView is not a DnSkinRelativeLayout.
            return new ExplainImagesBinding((DnSkinRelativeLayout) rootView, ivBefore,
                    ivFourthExplain);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
