/*
 * Binds a FrameLayout-rooted layout to typed references for its child views. The inflate methods
 * inflate the layout, optionally add it to a parent, then hand the root to bind. bind can also be
 * called on a view that is already inflated. It looks up each child by ID in a fixed order and
 * builds the binding only when every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.activity.nnset.setview.AnimCheckView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class AnimCheckItemBinding implements ViewBinding {
    /**
     * This is the view given to bind, cast to FrameLayout, and getRoot returns it unchanged.
     */
    private final FrameLayout root;

    public final AnimCheckView icon;

    public final DnSkinImageView icon21;

    public final DnSkinImageView icon22;

    public final DnSkinTextView title;

    public final DnSkinImageView yiwen;

    /**
     * The constructor is private, so bind is the only caller, and bind passes only views it has
     * already checked for null.
     */
    private AnimCheckItemBinding(FrameLayout root, AnimCheckView icon, DnSkinImageView icon21,
            DnSkinImageView icon22, LinearLayout info, DnSkinFrameLayout yiwenRoot, DnSkinTextView title,
            DnSkinImageView yiwen) {
        this.root = root;
        this.icon = icon;
        this.icon21 = icon21;
        this.icon22 = icon22;
        this.title = title;
        this.yiwen = yiwen;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Passing no parent means the root gets no layout params from a container and is not attached
     * anywhere.
     */
    public static AnimCheckItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AnimCheckItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets false for attaching, yet a non-null parent still supplies
        // layout params; attaching is done only by the addView call below.
        View root = inflater.inflate(2131493328, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AnimCheckItemBinding bind(View rootView) {
        // Looks up every child view; the first missing one is reported by its ID name.
        String missingId;
        missingId = "icon";
        // Each failed lookup sets missingId and leaves this block for the throw, so the return is
        // reached only when all lookups succeed. For example, if icon and icon21 are found but
        // icon22 is not, the message ends in icon22.
        missing: {
            AnimCheckView icon = rootView.findViewById(R.id.icon);
            if (icon == null) {
                break missing;
            }
            DnSkinImageView icon21 = rootView.findViewById(2131296761);
            if (icon21 == null) {
                missingId = "icon21";
                break missing;
            }
            DnSkinImageView icon22 = rootView.findViewById(2131296762);
            if (icon22 == null) {
                missingId = "icon22";
                break missing;
            }
            LinearLayout info = rootView.findViewById(R.id.info);
            if (info == null) {
                missingId = "info";
                break missing;
            }
            DnSkinFrameLayout yiwenRoot = rootView.findViewById(2131297422);
            if (yiwenRoot == null) {
                missingId = "root";
                break missing;
            }
            DnSkinTextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                missingId = "title";
                break missing;
            }
            DnSkinImageView yiwen = rootView.findViewById(2131299172);
            if (yiwen == null) {
                missingId = "yiwen";
                break missing;
            }
            // This throws ClassCastException if rootView is not a FrameLayout, even when every
            // child was found.
            return new AnimCheckItemBinding((FrameLayout) rootView, icon, icon21, icon22, info, yiwenRoot, title, yiwen);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
