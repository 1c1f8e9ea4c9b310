package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of poi_list_layout.xml that SearchPoiListWin reads.
 */
public final class PoiListLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View closeButton;
    public final View confirmButton;
    public final ImageView favoriteButton;
    public final EditText keywordText;
    public final View navigateButton;
    public final ListView poiList;

    private PoiListLayoutBinding(FrameLayout rootView, View closeButton, View confirmButton, ImageView favoriteButton, EditText keywordText, View navigateButton, ListView poiList) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.favoriteButton = favoriteButton;
        this.keywordText = keywordText;
        this.navigateButton = navigateButton;
        this.poiList = poiList;
    }

    public static PoiListLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static PoiListLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.poi_list_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static PoiListLayoutBinding bind(View view) {
        String missingId = "closeButton";
        View closeButton = view.findViewById(R.id.closeButton);
        if (closeButton != null) {
            missingId = "confirmButton";
            View confirmButton = view.findViewById(R.id.confirmButton);
            if (confirmButton != null) {
                missingId = "favoriteButton";
                ImageView favoriteButton = (ImageView) view.findViewById(R.id.favoriteButton);
                if (favoriteButton != null) {
                    missingId = "keywordText";
                    EditText keywordText = (EditText) view.findViewById(R.id.keywordText);
                    if (keywordText != null) {
                        missingId = "navigateButton";
                        View navigateButton = view.findViewById(R.id.navigateButton);
                        if (navigateButton != null) {
                            missingId = "poiList";
                            ListView poiList = (ListView) view.findViewById(R.id.poiList);
                            if (poiList != null) {
                                return new PoiListLayoutBinding((FrameLayout) view, closeButton, confirmButton, favoriteButton, keywordText, navigateButton, poiList);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
