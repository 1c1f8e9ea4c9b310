/*
 * Binds the paper_image layout, whose root is itself the PaperImageView and which has no child
 * lookups. inflate builds the view, attaches it only on request, and bind just checks the root for
 * null and wraps it.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.widget.paper.PaperImageView;

public final class PaperImageBinding implements ViewBinding {
    @NonNull
    private final PaperImageView rootView;

    private PaperImageBinding(@NonNull PaperImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public PaperImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static PaperImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaperImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.paper_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaperImageBinding bind(@NonNull View rootView) {
        // With no findViewById call, nothing else would stop a null argument: the cast below lets
        // null through, and the binding would then return a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a PaperImageView throws ClassCastException here.
        return new PaperImageBinding((PaperImageView) rootView);
    }
}
