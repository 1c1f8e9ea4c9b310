/*
 * Binds a status item whose ItemFrameLayout root holds an image and two text views. inflate builds
 * the tree from a layout resource and bind finds ivState, tvPhonename and tvState in that order,
 * throwing a NullPointerException for the first one missing before it builds the instance. The
 * root is cast to ItemFrameLayout.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class StateItemBinding implements ViewBinding {
    private final ItemFrameLayout rootView;

    /**
     * iconView is the view under ivState, phoneNameText is tvPhonename, and stateText is tvState.
     */
    public final SkinImageView iconView;

    public final SkinTextView phoneNameText;
    public final SkinTextView stateText;

    private StateItemBinding(
            ItemFrameLayout rootView,
            SkinImageView ivState,
            SkinTextView tvPhonename,
            SkinTextView tvState) {
        this.rootView = rootView;
        this.iconView = ivState;
        this.phoneNameText = tvPhonename;
        this.stateText = tvState;
    }

    @Override
    public ItemFrameLayout getRoot() {
        return rootView;
    }

    public static StateItemBinding inflate(LayoutInflater inflater) {
        // A null parent means no attachment and no container for resolving the root's layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static StateItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because the addView below attaches
        // the root explicitly.
        View root = inflater.inflate(2131493645, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If ivState exists but tvPhonename does not, the message names tvPhonename and tvState is
     * never checked. A root that is not an ItemFrameLayout throws ClassCastException at the final
     * cast.
     */
    public static StateItemBinding bind(View rootView) {
        SkinImageView ivState = rootView.findViewById(R.id.ivState);
        if (ivState == null) {
            throw new NullPointerException("Missing required view with ID: ivState");
        }

        SkinTextView tvPhonename = rootView.findViewById(R.id.tvPhonename);
        if (tvPhonename == null) {
            throw new NullPointerException("Missing required view with ID: tvPhonename");
        }

        SkinTextView tvState = rootView.findViewById(R.id.tvState);
        if (tvState == null) {
            throw new NullPointerException("Missing required view with ID: tvState");
        }

        return new StateItemBinding(
                (ItemFrameLayout) rootView,
                ivState,
                tvPhonename,
                tvState);
    }
}
