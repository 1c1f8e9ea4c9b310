/*
 * Binds a FrameLayout-rooted item layout to two DnSkinTextView fields and two ImageView fields.
 * inflate builds the tree and hands its root to bind. bind resolves the views in a fixed order and
 * throws on the first one it cannot find; getRoot returns the root view that bind received.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityItemBinding implements ViewBinding {
    public final ImageView ivIcon;
    public final ImageView ivSelect;
    public final DnSkinTextView titleText;
    private final FrameLayout rootView;
    public final DnSkinTextView tvActivity;

    /**
     * The parameter order differs from the field declaration order, and bind passes its arguments
     * in the parameter order.
     */
    private ActivityItemBinding(FrameLayout rootView, DnSkinTextView tvActivity, ImageView ivIcon, ImageView ivSelect, DnSkinTextView titleText) {
        this.rootView = rootView;
        this.tvActivity = tvActivity;
        this.ivIcon = ivIcon;
        this.ivSelect = ivSelect;
        this.titleText = titleText;
    }

    public static ActivityItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ActivityItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131493254, viewGroup, false);
        // When attachToParent is true, viewGroup must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityItemBinding bind(View view) {
        // The error labels are the layout ids (activity, icon, select, title), not the field
        // names. For example, when the ivSelect lookup fails, the message ends in "select".
        String missingId = "activity";
        DnSkinTextView tvActivity = (DnSkinTextView) view.findViewById(2131296328);
        if (tvActivity != null) {
            missingId = "icon";
            // icon and title use the R class constants, while the other views use numeric
            // literals. Both kinds are ordinary view ids passed to findViewById.
            ImageView ivIcon = (ImageView) view.findViewById(R.id.icon);
            if (ivIcon != null) {
                missingId = "select";
                ImageView ivSelect = (ImageView) view.findViewById(2131297479);
                if (ivSelect != null) {
                    missingId = "title";
                    DnSkinTextView titleText = (DnSkinTextView) view.findViewById(R.id.title);
                    if (titleText != null) {
                        // Reached only after all four lookups succeed. The root must be a
                        // FrameLayout, or the cast throws ClassCastException.
                        return new ActivityItemBinding((FrameLayout) view, tvActivity, ivIcon, ivSelect, titleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
