/*
 * Binds an ItemFrameLayout-rooted layout that holds a state image and two text views, phone name
 * and state, exposing them as final fields. inflate creates the tree and delegates to bind. bind
 * requires all three children and throws a NullPointerException naming the first absent one;
 * getRoot returns the root given to bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class PhoneItemBinding implements ViewBinding {
    private final ItemFrameLayout rootView;

    public final SkinImageView ivState;

    public final SkinTextView tvPhonename;

    public final SkinTextView tvState;

    /**
     * tvPhonename and tvState are adjacent SkinTextView parameters, so swapping them in bind's
     * call would compile and bind each field to the other view.
     */
    private PhoneItemBinding(ItemFrameLayout rootView, SkinImageView ivState,
            SkinTextView tvPhonename, SkinTextView tvState) {
        this.rootView = rootView;
        this.ivState = ivState;
        this.tvPhonename = tvPhonename;
        this.tvState = tvState;
    }

    public static PhoneItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PhoneItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the layout's own root comes back; when attachToParent is true
        // it is added to parent afterwards, which must not be null.
        View root = inflater.inflate(2131493588, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ItemFrameLayout getRoot() {
        return rootView;
    }

    public static PhoneItemBinding bind(View rootView) {
        // Look up each required child view; the first missing one is reported by name.
        String missingId;
        // missingId is set before each lookup, so a break leaves the failing label; for example,
        // ivState found but tvPhonename missing yields a message ending in tvPhonename.
        missingId: {
            missingId = "ivState";
            SkinImageView ivState = rootView.findViewById(2131297011);
            if (ivState == null) {
                break missingId;
            }

            missingId = "tvPhonename";
            SkinTextView tvPhonename = rootView.findViewById(2131298523);
            if (tvPhonename == null) {
                break missingId;
            }

            missingId = "tvState";
            SkinTextView tvState = rootView.findViewById(2131298602);
            if (tvState == null) {
                break missingId;
            }

            // The cast to ItemFrameLayout runs only when all three lookups succeed and throws
            // ClassCastException for any other root type.
            return new PhoneItemBinding((ItemFrameLayout) rootView, ivState, tvPhonename,
                    tvState);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
