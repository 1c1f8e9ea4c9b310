/*
 * Wraps a single app item row, a skinned linear layout holding an icon and a title, and exposes
 * both children. inflate creates the row from a fixed layout and passes it to bind, which checks
 * that both children exist before building the binding.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class AppItemBinding4 implements ViewBinding {
    private final DnSkinLinearLayout rootView;

    public final DnSkinAppIconImageView iconView;

    public final DnSkinTextView titleText;

    private AppItemBinding4(DnSkinLinearLayout rootView,
            DnSkinAppIconImageView iconView, DnSkinTextView titleText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    public static AppItemBinding4 inflate(LayoutInflater inflater) {
        return AppItemBinding4.inflate(inflater, null, false);
    }

    public static AppItemBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean b) {
        // parent is used here only so the inflater can build layout params; the row is added only
        // when b is true, and then parent must not be null.
        View v = inflater.inflate(2131494001, parent, false);
        if(b) {
            parent.addView(v);
        }
        return AppItemBinding4.bind(v);
    }

    @Override
    public DnSkinLinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * iv_icon is checked before tv_title, so if both are missing the message names ivIcon.
     */
    public static AppItemBinding4 bind(View view) {
        DnSkinAppIconImageView iconView = (DnSkinAppIconImageView)view.findViewById(R.id.iv_icon);
        String s = "ivIcon";
        if(iconView != null) {
            DnSkinTextView titleText = (DnSkinTextView)view.findViewById(R.id.tv_title);
            s = "tvTitle";
            if(titleText != null) {
                // The root must be a DnSkinLinearLayout, or this cast throws ClassCastException.
                return new AppItemBinding4(((DnSkinLinearLayout)view), iconView, titleText);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + s);
    }
}
