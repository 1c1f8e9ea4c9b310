package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

/**
 * Typed holder for R.layout.icon_title2. The icon and title views are required and non-null in
 * every instance.
 */
public final class IconTitleBinding4 implements ViewBinding {
    @NonNull
    private final DnSkinLinearLayout rootView;

    @NonNull
    public final DnSkinAppIconImageView ivIcon;

    @NonNull
    public final DnSkinTextView tvTitle;

    private IconTitleBinding4(@NonNull DnSkinLinearLayout rootView,
            @NonNull DnSkinAppIconImageView ivIcon, @NonNull DnSkinTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnSkinLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconTitleBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconTitleBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind works on the inflated DnSkinLinearLayout, not on parent.
        View root = inflater.inflate(R.layout.icon_title2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ivIcon, then tvTitle. The exception names whichever is missing first, and only after
     * both are found is rootView cast to DnSkinLinearLayout.
     */
    @NonNull
    public static IconTitleBinding4 bind(@NonNull View rootView) {
        // Name of the view being looked up, reported when it is missing
        String idName;
        missingId: {
            idName = "ivIcon";
            DnSkinAppIconImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            idName = "tvTitle";
            DnSkinTextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            return new IconTitleBinding4((DnSkinLinearLayout) rootView, ivIcon, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
