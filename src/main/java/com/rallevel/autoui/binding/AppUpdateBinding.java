/*
 * Holds typed references to the views of one inflated layout whose root is a FrameLayout: an icon,
 * two DnSkinTextView texts and an AppUpdateButton. Callers either inflate the layout through an
 * inflate overload or pass an existing root to bind, and both paths end in bind. bind resolves
 * every child by id and throws a NullPointerException naming the first absent view. The instance
 * keeps the root and the four children in final fields, so it always refers to the view tree it
 * was built from and never looks them up again.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.NiceImageView;
import com.rallevel.autoui.ui.activity.store.view.AppUpdateButton;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

/**
 * 应用更新
 */
public final class AppUpdateBinding implements ViewBinding {
    /**
     * Root of the bound tree returned by getRoot; it is the same object that was passed to bind,
     * cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final NiceImageView ivIcon;

    @NonNull
    public final DnSkinTextView tvAbout;

    @NonNull
    public final AppUpdateButton tvButton;

    @NonNull
    public final DnSkinTextView tvTitle;

    private AppUpdateBinding(@NonNull FrameLayout rootView, @NonNull NiceImageView ivIcon,
                             @NonNull DnSkinTextView tvAbout, @NonNull AppUpdateButton tvButton,
                             @NonNull DnSkinTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvAbout = tvAbout;
        this.tvButton = tvButton;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the parent only supplies layout parameters to
     * the root; the view is then added explicitly, which is why a true attachToParent needs a
     * non-null parent.
     */
    @NonNull
    public static AppUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131494015, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppUpdateBinding bind(@NonNull View rootView) {
        // Required views are looked up in order; the first missing one is reported by name.
        String missingId;
        missingId: {
            missingId = "ivIcon";
            NiceImageView ivIcon = rootView.findViewById(R.id.ivIcon);
            if (ivIcon == null) {
                break missingId;
            }

            missingId = "tvAbout";
            DnSkinTextView tvAbout = rootView.findViewById(R.id.tvAbout);
            if (tvAbout == null) {
                break missingId;
            }

            missingId = "tvButton";
            AppUpdateButton tvButton = rootView.findViewById(R.id.tvButton);
            if (tvButton == null) {
                break missingId;
            }

            missingId = "tvTitle";
            DnSkinTextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast succeeds only when the layout's root is a FrameLayout; with all four
            // children present, any other root type throws ClassCastException instead of the
            // missing-view error.
            return new AppUpdateBinding((FrameLayout) rootView, ivIcon, tvAbout, tvButton, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
