/*
 * Checks that a FrameLayout root holds an iv_empty DnSkinImageView and a tv_empty DnSkinTextView,
 * then wraps that root as a ViewBinding. There are no inflate methods, so callers pass an already
 * inflated root to bind.
 */
package com.rallevel.autoui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class EmptyStateBinding implements ViewBinding {
    private final FrameLayout rootView;

    private EmptyStateBinding(FrameLayout rootView, DnSkinImageView ivEmpty, DnSkinTextView tvEmpty) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming ivEmpty or tvEmpty, whichever is missing first, and
     * ClassCastException if the root is not a FrameLayout.
     */
    public static EmptyStateBinding bind(View rootView) {
        String missingId;
        missing: {
            DnSkinImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
            if (ivEmpty == null) {
                missingId = "ivEmpty";
                break missing;
            }

            DnSkinTextView tvEmpty = rootView.findViewById(R.id.tv_empty);
            if (tvEmpty == null) {
                missingId = "tvEmpty";
                break missing;
            }

            return new EmptyStateBinding((FrameLayout) rootView, ivEmpty, tvEmpty);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
