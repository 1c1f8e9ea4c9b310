package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of route_item.xml that NblAdasMusicItemView, NblMapNavView, ScMapNavView read.
 */
public final class RouteItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView countText;
    public final TextView countdownText;
    public final ImageView icon;
    public final ImageView lightIcon;

    private RouteItemBinding(LinearLayout rootView, TextView countText, TextView countdownText, ImageView icon, ImageView lightIcon) {
        this.rootView = rootView;
        this.countText = countText;
        this.countdownText = countdownText;
        this.icon = icon;
        this.lightIcon = lightIcon;
    }

    public static RouteItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static RouteItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.route_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RouteItemBinding bind(View view) {
        String missingId = "countText";
        TextView countText = (TextView) view.findViewById(R.id.countText);
        if (countText != null) {
            missingId = "countdownText";
            TextView countdownText = (TextView) view.findViewById(R.id.countdownText);
            if (countdownText != null) {
                missingId = "icon";
                ImageView icon = (ImageView) view.findViewById(R.id.icon);
                if (icon != null) {
                    missingId = "lightIcon";
                    ImageView lightIcon = (ImageView) view.findViewById(R.id.lightIcon);
                    if (lightIcon != null) {
                        return new RouteItemBinding((LinearLayout) view, countText, countdownText, icon, lightIcon);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
