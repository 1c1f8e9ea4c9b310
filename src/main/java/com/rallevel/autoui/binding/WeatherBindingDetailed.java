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
 * Views of weather_detailed.xml that LPromptWeatherView reads.
 */
public final class WeatherBindingDetailed implements ViewBinding {
    private final SkinLinearLayout rootView;
    public final SkinImageView icon;
    public final SkinTextView text;

    private WeatherBindingDetailed(SkinLinearLayout rootView, SkinImageView icon, SkinTextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    public static WeatherBindingDetailed inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static WeatherBindingDetailed inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.weather_detailed, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public SkinLinearLayout getRoot() {
        return this.rootView;
    }

    public static WeatherBindingDetailed bind(View view) {
        String missingId = "icon";
        SkinImageView icon = (SkinImageView) view.findViewById(R.id.icon);
        if (icon != null) {
            missingId = "text";
            SkinTextView text = (SkinTextView) view.findViewById(R.id.text);
            if (text != null) {
                return new WeatherBindingDetailed((SkinLinearLayout) view, icon, text);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
