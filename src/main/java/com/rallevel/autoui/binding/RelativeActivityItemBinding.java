/*
 * Binds a RelativeLayout-rooted layout with two DnSkinTextView fields and an ImageView, found by
 * IDs activity, icon and title. Both entry points go through bind, so they share the same check
 * that all three children exist. getRoot returns the RelativeLayout type, so callers need no cast.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class RelativeActivityItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DnSkinTextView activityText;

    /**
     * A plain ImageView, unlike the DnSkinTextView fields beside it; any ImageView subclass under
     * ID icon is accepted.
     */
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final DnSkinTextView titleText;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private RelativeActivityItemBinding(@NonNull RelativeLayout rootView,
            @NonNull DnSkinTextView activityText, @NonNull ImageView iconView,
            @NonNull DnSkinTextView titleText) {
        this.rootView = rootView;
        this.activityText = activityText;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    @NonNull
    public static RelativeActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelativeActivityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent guides layout parameters only. The manual addView below needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(2131493248, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelativeActivityItemBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // Checked first, so a tree missing both activity and title reports activity.
            DnSkinTextView activityText = rootView.findViewById(R.id.activity);
            if (activityText == null) {
                missingId = "activity";
                break missingId;
            }
            ImageView iconView = rootView.findViewById(R.id.icon);
            if (iconView == null) {
                missingId = "icon";
                break missingId;
            }
            DnSkinTextView titleText = rootView.findViewById(R.id.title);
            if (titleText == null) {
                missingId = "title";
                break missingId;
            }
            // A root other than a RelativeLayout throws ClassCastException here, after all three
            // lookups have already succeeded.
            return new RelativeActivityItemBinding((RelativeLayout) rootView, activityText, iconView, titleText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
