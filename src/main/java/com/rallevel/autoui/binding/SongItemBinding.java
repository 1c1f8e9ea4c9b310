/*
 * Binds a FrameLayout-rooted song item layout with a SkinCustomImageView icon and three
 * SkinTextView labels. inflate builds the tree and passes its root to bind. bind resolves ivIcon,
 * total, tvSonger and tvTitle in that order. It returns a fully populated binding or throws naming
 * the first absent id.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class SongItemBinding implements ViewBinding {
    public final SkinCustomImageView iconView;
    private final FrameLayout rootView;
    public final SkinTextView songerText;
    public final SkinTextView titleText;
    public final SkinTextView totalText;

    private SongItemBinding(FrameLayout rootView, SkinCustomImageView iconView, SkinTextView totalText, SkinTextView songerText, SkinTextView titleText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.totalText = totalText;
        this.songerText = songerText;
        this.titleText = titleText;
    }

    /**
     * The only inflate form in this class. For a detached item, pass a null viewGroup with
     * attachToParent false.
     */
    public static SongItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131493212, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null, or addView throws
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

    public static SongItemBinding bind(View view) {
        // Labels follow the lookup order. For example, when ivIcon and total are found but
        // tvSonger is not, the message ends in "tvSonger".
        String missingId = "ivIcon";
        SkinCustomImageView iconView = (SkinCustomImageView) view.findViewById(2131296918);
        if (iconView != null) {
            missingId = "total";
            SkinTextView totalText = (SkinTextView) view.findViewById(2131298271);
            if (totalText != null) {
                missingId = "tvSonger";
                SkinTextView songerText = (SkinTextView) view.findViewById(2131298591);
                if (songerText != null) {
                    missingId = "tvTitle";
                    SkinTextView titleText = (SkinTextView) view.findViewById(2131298620);
                    if (titleText != null) {
                        // The root must be a FrameLayout, or the cast throws ClassCastException.
                        return new SongItemBinding((FrameLayout) view, iconView, totalText, songerText, titleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
