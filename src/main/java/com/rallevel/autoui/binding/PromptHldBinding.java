package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of prompt_hld.xml that NblPromptHldView reads.
 */
public final class PromptHldBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout itemContainer;
    public final TextView statusText;

    private PromptHldBinding(FrameLayout rootView, FrameLayout itemContainer, TextView statusText) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.statusText = statusText;
    }

    public static PromptHldBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static PromptHldBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.prompt_hld, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static PromptHldBinding bind(View view) {
        String missingId = "itemContainer";
        FrameLayout itemContainer = (FrameLayout) view.findViewById(R.id.itemContainer);
        if (itemContainer != null) {
            missingId = "statusText";
            TextView statusText = (TextView) view.findViewById(R.id.statusText);
            if (statusText != null) {
                return new PromptHldBinding((FrameLayout) view, itemContainer, statusText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
