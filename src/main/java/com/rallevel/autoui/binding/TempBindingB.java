package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of temp_b.xml that LPromptBydOutTempView, LPromptIncarSdView, LPromptIncarWdView, LPromptObdSwView, LPromptObdYlView, LPromptOutTempView read.
 */
public final class TempBindingB implements ViewBinding {
    private final SkinLinearLayout rootView;
    public final SkinImageView icon;
    public final SkinImageView image;
    public final SkinTextView text;

    private TempBindingB(SkinLinearLayout rootView, SkinImageView icon, SkinImageView image, SkinTextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.image = image;
        this.text = text;
    }

    public static TempBindingB inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static TempBindingB inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.temp_b, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public SkinLinearLayout getRoot() {
        return this.rootView;
    }

    public static TempBindingB bind(View view) {
        String missingId = "icon";
        SkinImageView icon = (SkinImageView) view.findViewById(R.id.icon);
        if (icon != null) {
            missingId = "image";
            SkinImageView image = (SkinImageView) view.findViewById(R.id.image);
            if (image != null) {
                missingId = "text";
                SkinTextView text = (SkinTextView) view.findViewById(R.id.text);
                if (text != null) {
                    return new TempBindingB((SkinLinearLayout) view, icon, image, text);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
