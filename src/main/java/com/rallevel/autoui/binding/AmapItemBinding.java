package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of amap_item.xml that AmapPluginItem reads.
 */
public final class AmapItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView frontImage;
    public final LinearLayout msgLayout;
    public final TextView msgText;

    private AmapItemBinding(FrameLayout rootView, ImageView frontImage, LinearLayout msgLayout, TextView msgText) {
        this.rootView = rootView;
        this.frontImage = frontImage;
        this.msgLayout = msgLayout;
        this.msgText = msgText;
    }

    public static AmapItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AmapItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.amap_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static AmapItemBinding bind(View view) {
        String missingId = "frontImage";
        ImageView frontImage = (ImageView) view.findViewById(R.id.frontImage);
        if (frontImage != null) {
            missingId = "msgLayout";
            LinearLayout msgLayout = (LinearLayout) view.findViewById(R.id.msgLayout);
            if (msgLayout != null) {
                missingId = "msgText";
                TextView msgText = (TextView) view.findViewById(R.id.msgText);
                if (msgText != null) {
                    return new AmapItemBinding((FrameLayout) view, frontImage, msgLayout, msgText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
