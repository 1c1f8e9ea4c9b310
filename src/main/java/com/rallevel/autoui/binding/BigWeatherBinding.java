package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of big_weather.xml that BigWeatherItemView reads.
 */
public final class BigWeatherBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View contentView;
    public final View emptyView;
    public final FrameLayout hourContainer;
    public final TextView nowWeather;

    private BigWeatherBinding(FrameLayout rootView, View contentView, View emptyView, FrameLayout hourContainer, TextView nowWeather) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.emptyView = emptyView;
        this.hourContainer = hourContainer;
        this.nowWeather = nowWeather;
    }

    public static BigWeatherBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static BigWeatherBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.big_weather, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static BigWeatherBinding bind(View view) {
        String missingId = "contentView";
        View contentView = view.findViewById(R.id.contentView);
        if (contentView != null) {
            missingId = "emptyView";
            View emptyView = view.findViewById(R.id.emptyView);
            if (emptyView != null) {
                missingId = "hourContainer";
                FrameLayout hourContainer = (FrameLayout) view.findViewById(R.id.hourContainer);
                if (hourContainer != null) {
                    missingId = "nowWeather";
                    TextView nowWeather = (TextView) view.findViewById(R.id.nowWeather);
                    if (nowWeather != null) {
                        return new BigWeatherBinding((FrameLayout) view, contentView, emptyView, hourContainer, nowWeather);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
