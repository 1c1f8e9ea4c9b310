package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.common.view.EmptyRecyclerView;

/**
 * Views of weather_widget.xml that WeatherWidgetView reads.
 */
public final class WeatherWidgetBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View content;
    public final View emptyView;
    public final EmptyRecyclerView hourList;
    public final EditText location;
    public final TextView nowTemp;
    public final EditText tempRange;
    public final ImageView weatherAnim;
    public final EditText weatherDescribe;
    public final ImageView weatherIcon;

    private WeatherWidgetBinding(FrameLayout rootView, View content, View emptyView, EmptyRecyclerView hourList, EditText location, TextView nowTemp, EditText tempRange, ImageView weatherAnim, EditText weatherDescribe, ImageView weatherIcon) {
        this.rootView = rootView;
        this.content = content;
        this.emptyView = emptyView;
        this.hourList = hourList;
        this.location = location;
        this.nowTemp = nowTemp;
        this.tempRange = tempRange;
        this.weatherAnim = weatherAnim;
        this.weatherDescribe = weatherDescribe;
        this.weatherIcon = weatherIcon;
    }

    public static WeatherWidgetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static WeatherWidgetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.weather_widget, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static WeatherWidgetBinding bind(View view) {
        String missingId = "content";
        View content = view.findViewById(R.id.content);
        if (content != null) {
            missingId = "emptyView";
            View emptyView = view.findViewById(R.id.emptyView);
            if (emptyView != null) {
                missingId = "hourList";
                EmptyRecyclerView hourList = (EmptyRecyclerView) view.findViewById(R.id.hourList);
                if (hourList != null) {
                    missingId = "location";
                    EditText location = (EditText) view.findViewById(R.id.location);
                    if (location != null) {
                        missingId = "nowTemp";
                        TextView nowTemp = (TextView) view.findViewById(R.id.nowTemp);
                        if (nowTemp != null) {
                            missingId = "tempRange";
                            EditText tempRange = (EditText) view.findViewById(R.id.tempRange);
                            if (tempRange != null) {
                                missingId = "weatherAnim";
                                ImageView weatherAnim = (ImageView) view.findViewById(R.id.weatherAnim);
                                if (weatherAnim != null) {
                                    missingId = "weatherDescribe";
                                    EditText weatherDescribe = (EditText) view.findViewById(R.id.weatherDescribe);
                                    if (weatherDescribe != null) {
                                        missingId = "weatherIcon";
                                        ImageView weatherIcon = (ImageView) view.findViewById(R.id.weatherIcon);
                                        if (weatherIcon != null) {
                                            return new WeatherWidgetBinding((FrameLayout) view, content, emptyView, hourList, location, nowTemp, tempRange, weatherAnim, weatherDescribe, weatherIcon);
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
