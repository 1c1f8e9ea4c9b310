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
 * Views of hour_item.xml that WeatherPopupDialog, WeatherWidgetView read.
 */
public final class HourItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final EditText hour;
    public final ImageView icon;
    public final ImageView ivWeather;
    public final EditText temp;
    public final EditText tvHour;
    public final EditText tvTemp;

    private HourItemBinding(FrameLayout rootView, EditText hour, ImageView icon, ImageView ivWeather, EditText temp, EditText tvHour, EditText tvTemp) {
        this.rootView = rootView;
        this.hour = hour;
        this.icon = icon;
        this.ivWeather = ivWeather;
        this.temp = temp;
        this.tvHour = tvHour;
        this.tvTemp = tvTemp;
    }

    public static HourItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static HourItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.hour_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static HourItemBinding bind(View view) {
        String missingId = "hour";
        EditText hour = (EditText) view.findViewById(R.id.hour);
        if (hour != null) {
            missingId = "icon";
            ImageView icon = (ImageView) view.findViewById(R.id.icon);
            if (icon != null) {
                missingId = "ivWeather";
                ImageView ivWeather = (ImageView) view.findViewById(R.id.ivWeather);
                if (ivWeather != null) {
                    missingId = "temp";
                    EditText temp = (EditText) view.findViewById(R.id.temp);
                    if (temp != null) {
                        missingId = "tvHour";
                        EditText tvHour = (EditText) view.findViewById(R.id.tvHour);
                        if (tvHour != null) {
                            missingId = "tvTemp";
                            EditText tvTemp = (EditText) view.findViewById(R.id.tvTemp);
                            if (tvTemp != null) {
                                return new HourItemBinding((FrameLayout) view, hour, icon, ivWeather, temp, tvHour, tvTemp);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
