package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.rallevel.autoui.common.view.skin.SkinAppIconImageView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of skin_app_list_item.xml that SkinAppListItemView reads.
 */
public final class SkinAppListItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final SkinAppIconImageView icon;
    public final View iconBackground;
    public final EditText title;

    private SkinAppListItemBinding(FrameLayout rootView, SkinAppIconImageView icon, View iconBackground, EditText title) {
        this.rootView = rootView;
        this.icon = icon;
        this.iconBackground = iconBackground;
        this.title = title;
    }

    public static SkinAppListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static SkinAppListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.skin_app_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static SkinAppListItemBinding bind(View view) {
        String missingId = "icon";
        SkinAppIconImageView icon = (SkinAppIconImageView) view.findViewById(R.id.icon);
        if (icon != null) {
            missingId = "iconBackground";
            View iconBackground = view.findViewById(R.id.iconBackground);
            if (iconBackground != null) {
                missingId = "title";
                EditText title = (EditText) view.findViewById(R.id.title);
                if (title != null) {
                    return new SkinAppListItemBinding((FrameLayout) view, icon, iconBackground, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
