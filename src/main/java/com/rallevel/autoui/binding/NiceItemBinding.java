/*
 * Binds an inflated layout with a FrameLayout root to three required children: an image view, a
 * skinned LinearLayout and a skinned text view. inflate builds the tree first and always routes
 * through bind. bind resolves each child by id and throws NullPointerException on the first
 * missing one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.common.view.NiceImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class NiceItemBinding implements ViewBinding {
    public final NiceImageView iv;
    /**
     * rootLayout is a child found inside the FrameLayout, not the root itself; getRoot returns the
     * outer FrameLayout.
     */
    public final DnSkinLinearLayout rootLayout;
    private final FrameLayout rootView;
    public final DnSkinTextView tv;

    private NiceItemBinding(FrameLayout rootView, NiceImageView iv, DnSkinLinearLayout rootLayout, DnSkinTextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.rootLayout = rootLayout;
        this.tv = tv;
    }

    public static NiceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for LayoutParams; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(2131493243, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static NiceItemBinding bind(View rootView) {
        NiceImageView iv = (NiceImageView) rootView.findViewById(2131296799);
        if (iv == null) {
            String missingId = "iv";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        DnSkinLinearLayout rootLayout = (DnSkinLinearLayout) rootView.findViewById(2131297422);
        if (rootLayout == null) {
            // The message reports "root", not the field name rootLayout, so the log text and the
            // field differ here.
            String missingId2 = "root";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
        }
        DnSkinTextView tv = (DnSkinTextView) rootView.findViewById(2131298285);
        if (tv == null) {
            String missingId3 = "tv";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
        }
        // The cast throws ClassCastException unless the root is a FrameLayout.
        return new NiceItemBinding((FrameLayout) rootView, iv, rootLayout, tv);
    }
}
