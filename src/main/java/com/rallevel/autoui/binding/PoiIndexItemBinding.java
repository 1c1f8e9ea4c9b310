package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of poi_index_item_item.xml that SearchPoiListWin reads.
 */
public final class PoiIndexItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView numberBackground;
    public final EditText numberText;

    private PoiIndexItemBinding(FrameLayout rootView, ImageView numberBackground, EditText numberText) {
        this.rootView = rootView;
        this.numberBackground = numberBackground;
        this.numberText = numberText;
    }

    public static PoiIndexItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static PoiIndexItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.poi_index_item_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static PoiIndexItemBinding bind(View view) {
        String missingId = "numberBackground";
        ImageView numberBackground = (ImageView) view.findViewById(R.id.numberBackground);
        if (numberBackground != null) {
            missingId = "numberText";
            EditText numberText = (EditText) view.findViewById(R.id.numberText);
            if (numberText != null) {
                return new PoiIndexItemBinding((FrameLayout) view, numberBackground, numberText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
