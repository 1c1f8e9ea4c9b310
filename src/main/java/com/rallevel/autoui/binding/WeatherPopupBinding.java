package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.EmptyRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of weather_popup.xml that WeatherPopupDialog reads.
 */
public final class WeatherPopupBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View bgView;
    public final View contentView;
    public final View emptyView;
    public final ImageView ivWeather;
    public final ImageView ivWeatherAnim;
    public final EmptyRecyclerView rvHours;
    public final EditText tvNowTemp;
    public final EditText tvTempRange;
    public final EditText tvWeatherDescribe;

    private WeatherPopupBinding(FrameLayout rootView, View bgView, View contentView, View emptyView, ImageView ivWeather, ImageView ivWeatherAnim, EmptyRecyclerView rvHours, EditText tvNowTemp, EditText tvTempRange, EditText tvWeatherDescribe) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.contentView = contentView;
        this.emptyView = emptyView;
        this.ivWeather = ivWeather;
        this.ivWeatherAnim = ivWeatherAnim;
        this.rvHours = rvHours;
        this.tvNowTemp = tvNowTemp;
        this.tvTempRange = tvTempRange;
        this.tvWeatherDescribe = tvWeatherDescribe;
    }

    public static WeatherPopupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static WeatherPopupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.weather_popup, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static WeatherPopupBinding bind(View view) {
        String missingId = "bgView";
        View bgView = view.findViewById(R.id.bgView);
        if (bgView != null) {
            missingId = "contentView";
            View contentView = view.findViewById(R.id.contentView);
            if (contentView != null) {
                missingId = "emptyView";
                View emptyView = view.findViewById(R.id.emptyView);
                if (emptyView != null) {
                    missingId = "ivWeather";
                    ImageView ivWeather = (ImageView) view.findViewById(R.id.ivWeather);
                    if (ivWeather != null) {
                        missingId = "ivWeatherAnim";
                        ImageView ivWeatherAnim = (ImageView) view.findViewById(R.id.ivWeatherAnim);
                        if (ivWeatherAnim != null) {
                            missingId = "rvHours";
                            EmptyRecyclerView rvHours = (EmptyRecyclerView) view.findViewById(R.id.rvHours);
                            if (rvHours != null) {
                                missingId = "tvNowTemp";
                                EditText tvNowTemp = (EditText) view.findViewById(R.id.tvNowTemp);
                                if (tvNowTemp != null) {
                                    missingId = "tvTempRange";
                                    EditText tvTempRange = (EditText) view.findViewById(R.id.tvTempRange);
                                    if (tvTempRange != null) {
                                        missingId = "tvWeatherDescribe";
                                        EditText tvWeatherDescribe = (EditText) view.findViewById(R.id.tvWeatherDescribe);
                                        if (tvWeatherDescribe != null) {
                                            return new WeatherPopupBinding((FrameLayout) view, bgView, contentView, emptyView, ivWeather, ivWeatherAnim, rvHours, tvNowTemp, tvTempRange, tvWeatherDescribe);
                                        }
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
