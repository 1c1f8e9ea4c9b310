package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of prompt_item_theme.xml that LPromptCarDyView, LPromptCarElecView read.
 */
public final class PromptItemThemeBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final SkinImageView icon;
    public final SkinTextView text;

    private PromptItemThemeBinding(FrameLayout rootView, SkinImageView icon, SkinTextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    public static PromptItemThemeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static PromptItemThemeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.prompt_item_theme, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static PromptItemThemeBinding bind(View view) {
        String missingId = "icon";
        SkinImageView icon = (SkinImageView) view.findViewById(R.id.icon);
        if (icon != null) {
            missingId = "text";
            SkinTextView text = (SkinTextView) view.findViewById(R.id.text);
            if (text != null) {
                return new PromptItemThemeBinding((FrameLayout) view, icon, text);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
