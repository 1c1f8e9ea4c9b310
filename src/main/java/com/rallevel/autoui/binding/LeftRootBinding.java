package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.rallevel.autoui.common.view.CircleFrameLayout;
import android.widget.ImageView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of left_root.xml that NblLeftRootView reads.
 */
public final class LeftRootBinding implements ViewBinding {
    private final CircleFrameLayout rootView;
    public final ImageView airIcon;
    public final View airTab;
    public final ImageView chairIcon;
    public final View chairTab;
    public final ImageView infoIcon;
    public final View infoTab;
    public final FrameLayout itemContainer;
    public final View tabBar;

    private LeftRootBinding(CircleFrameLayout rootView, ImageView airIcon, View airTab, ImageView chairIcon, View chairTab, ImageView infoIcon, View infoTab, FrameLayout itemContainer, View tabBar) {
        this.rootView = rootView;
        this.airIcon = airIcon;
        this.airTab = airTab;
        this.chairIcon = chairIcon;
        this.chairTab = chairTab;
        this.infoIcon = infoIcon;
        this.infoTab = infoTab;
        this.itemContainer = itemContainer;
        this.tabBar = tabBar;
    }

    public static LeftRootBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LeftRootBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.left_root, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public CircleFrameLayout getRoot() {
        return this.rootView;
    }

    public static LeftRootBinding bind(View view) {
        String missingId = "airIcon";
        ImageView airIcon = (ImageView) view.findViewById(R.id.airIcon);
        if (airIcon != null) {
            missingId = "airTab";
            View airTab = view.findViewById(R.id.airTab);
            if (airTab != null) {
                missingId = "chairIcon";
                ImageView chairIcon = (ImageView) view.findViewById(R.id.chairIcon);
                if (chairIcon != null) {
                    missingId = "chairTab";
                    View chairTab = view.findViewById(R.id.chairTab);
                    if (chairTab != null) {
                        missingId = "infoIcon";
                        ImageView infoIcon = (ImageView) view.findViewById(R.id.infoIcon);
                        if (infoIcon != null) {
                            missingId = "infoTab";
                            View infoTab = view.findViewById(R.id.infoTab);
                            if (infoTab != null) {
                                missingId = "itemContainer";
                                FrameLayout itemContainer = (FrameLayout) view.findViewById(R.id.itemContainer);
                                if (itemContainer != null) {
                                    missingId = "tabBar";
                                    View tabBar = view.findViewById(R.id.tabBar);
                                    if (tabBar != null) {
                                        return new LeftRootBinding((CircleFrameLayout) view, airIcon, airTab, chairIcon, chairTab, infoIcon, infoTab, itemContainer, tabBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
