/*
 * Binds an inflated settings row with a FrameLayout root to its children: an AnimCheckView, two
 * plain Views, two skinned text views, a skinned image view and a LinearLayout. Most ids here come
 * from named R constants rather than numeric literals. Two of them, left and right, come from the
 * Material library's R class, so the layout must use the ids that library declares. bind checks
 * all seven lookups and throws NullPointerException for the first absent one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.activity.nnset.setview.AnimCheckView;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class SettingItemBinding implements ViewBinding {
    public final AnimCheckView icon;
    /**
     * left and right are typed as plain View, so callers must cast before using anything beyond
     * View methods.
     */
    public final View left;
    public final View right;
    private final FrameLayout rootView;
    public final DnSkinTextView summary;
    public final DnSkinTextView title;
    public final DnSkinImageView yiwen;

    private SettingItemBinding(FrameLayout rootView, AnimCheckView icon, LinearLayout info, View left, View right, DnSkinTextView summary, DnSkinTextView title, DnSkinImageView yiwen) {
        this.rootView = rootView;
        this.icon = icon;
        this.left = left;
        this.right = right;
        this.summary = summary;
        this.title = title;
        this.yiwen = yiwen;
    }

    public static SettingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent provides LayoutParams only; with attachToParent true, it must be non-null for
        // addView below.
        View root = inflater.inflate(2131493324, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static SettingItemBinding bind(View rootView) {
        // R.id.icon resolves through the com.xlsyn.light.R import; changing that import changes
        // which id table is consulted.
        AnimCheckView icon = (AnimCheckView) rootView.findViewById(R.id.icon);
        if (icon == null) {
            String missingId = "icon";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LinearLayout info = (LinearLayout) rootView.findViewById(R.id.info);
        if (info == null) {
            String missingId2 = "info";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
        }
        // Fully qualified so that the Material library's id table is used instead of the imported
        // R.
        View left = rootView.findViewById(com.google.android.material.R.id.left);
        if (left == null) {
            String missingId3 = "left";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
        }
        View right = rootView.findViewById(com.google.android.material.R.id.right);
        if (right == null) {
            String missingId4 = "right";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
        }
        // This lookup and the one for yiwen use numeric literals instead of R constants, so they
        // do not follow a renamed or regenerated id.
        DnSkinTextView summary = (DnSkinTextView) rootView.findViewById(2131298098);
        if (summary == null) {
            String missingId5 = "summary";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId5));
        }
        DnSkinTextView title = (DnSkinTextView) rootView.findViewById(R.id.title);
        if (title == null) {
            String missingId6 = "title";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId6));
        }
        DnSkinImageView yiwen = (DnSkinImageView) rootView.findViewById(2131299172);
        if (yiwen == null) {
            String missingId7 = "yiwen";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId7));
        }
        // Throws ClassCastException unless rootView is a FrameLayout.
        return new SettingItemBinding((FrameLayout) rootView, icon, info, left, right, summary, title, yiwen);
    }
}
