package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of prompt_item.xml that NblPromptHldView reads.
 */
public final class PromptItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView countdownText;
    public final ImageView icon;

    private PromptItemBinding(FrameLayout rootView, TextView countdownText, ImageView icon) {
        this.rootView = rootView;
        this.countdownText = countdownText;
        this.icon = icon;
    }

    public static PromptItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static PromptItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.prompt_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static PromptItemBinding bind(View view) {
        String missingId = "countdownText";
        TextView countdownText = (TextView) view.findViewById(R.id.countdownText);
        if (countdownText != null) {
            missingId = "icon";
            ImageView icon = (ImageView) view.findViewById(R.id.icon);
            if (icon != null) {
                return new PromptItemBinding((FrameLayout) view, countdownText, icon);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
