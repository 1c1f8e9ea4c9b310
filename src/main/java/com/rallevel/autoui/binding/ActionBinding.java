/*
 * Inflates a layout rooted in a DnSkinLinearLayout and checks that three text views exist in it
 * before returning a binding that exposes the root through getRoot. The one-argument inflate
 * delegates with no parent. The three-argument form attaches only when asked to, then hands the
 * view to bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class ActionBinding implements androidx.viewbinding.ViewBinding {
    private final DnSkinLinearLayout rootView;

    private ActionBinding(DnSkinLinearLayout rootView, DnSkinTextView tvAction, DnSkinTextView tvLaction, DnSkinTextView tvName) {
        this.rootView = rootView;
    }

    public static ActionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing attachToParent as true with a null parent throws at addView.
     */
    public static ActionBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(2131493925, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public DnSkinLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order tvAction, tvLaction, tvName, so when several are missing the
     * exception names only the first.
     */
    public static ActionBinding bind(View rootView) {
        int id = 2131298312;
        DnSkinTextView tvAction = rootView.findViewById(id);
        if (tvAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvAction"));
        }
        id = 2131298440;
        DnSkinTextView tvLaction = rootView.findViewById(id);
        if (tvLaction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvLaction"));
        }
        id = 2131298490;
        DnSkinTextView tvName = rootView.findViewById(id);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvName"));
        }
        return new ActionBinding((DnSkinLinearLayout) rootView, tvAction, tvLaction, tvName);
    }
}
