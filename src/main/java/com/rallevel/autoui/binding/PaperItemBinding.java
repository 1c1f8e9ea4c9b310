package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of paper_item.xml that PaperWidgetView reads.
 */
public final class PaperItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout container;
    public final ImageView image;

    private PaperItemBinding(FrameLayout rootView, FrameLayout container, ImageView image) {
        this.rootView = rootView;
        this.container = container;
        this.image = image;
    }

    public static PaperItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static PaperItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.paper_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static PaperItemBinding bind(View view) {
        String missingId = "container";
        FrameLayout container = (FrameLayout) view.findViewById(R.id.container);
        if (container != null) {
            missingId = "image";
            ImageView image = (ImageView) view.findViewById(R.id.image);
            if (image != null) {
                return new PaperItemBinding((FrameLayout) view, container, image);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
