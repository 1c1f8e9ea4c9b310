/*
 * Launcher weather card that shows an icon, a description, a temperature and a place label. It
 * fills itself from the weather cache once its views are ready, then from each WeatherViewInfo
 * event on the main thread; both paths use the same handler. Weather fields and the place label
 * are updated separately, so an event without weather info still updates the label.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.weather.WeatherCache;
import com.rallevel.autoui.manage.weather.WeatherIcons;
import com.rallevel.autoui.manage.weather.WeatherViewInfo;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.binding.LauncherItemPanel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class WeatherCard extends BaseItem<LauncherItemPanel> {

    public WeatherCard(Context context, CardHost clickGate) {
        super(context, clickGate);
        itemType = LauncherItem.WEATHER;
    }

    @Override
    public boolean initViews() {
        return false;
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        // On type 7 devices font padding is turned back on for the three text views.
        if (DeviceConfig.isType7()) {
            getItemViewBinding().textTwo.setIncludeFontPadding(true);
            getItemViewBinding().textOne.setIncludeFontPadding(true);
            getItemViewBinding().textThree.setIncludeFontPadding(true);
        }
    }

    @Override
    public void onViewsInitialized() {
        // The cache may be empty here; the layout's defaults then stay until the first event.
        if (WeatherCache.getInstance().getWeatherData() != null) {
            weatherEvent(WeatherCache.getInstance().getWeatherData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void weatherEvent(WeatherViewInfo e) {
        // Icon, description and temperature keep their old values when the event has no weather
        // info.
        if (MiscUtils.isNotEmpty(e.getWeatherInfo())) {

            getItemViewBinding().iconView.setImageResource(WeatherIcons.getWeatherIconOutline(e.getWeatherInfo().getNowWeather()));
            getItemViewBinding().textTwo.setText(e.getWeatherInfo().getNowWeatherDescribe());
            // isVisible chooses between the two temperature getters; the same unit symbol is
            // appended either way.
            getItemViewBinding().textThree.setText(e.isVisible() ?
                    e.getWeatherInfo().getNowTemp() + TemperatureUnit.symbol() :
                    e.getWeatherInfo().getNowTempF() + TemperatureUnit.symbol());
        }
        // Label preference: time and city joined by a dash, then time alone, then city alone, and
        // finally the weather_null resource.
        if (MiscUtils.isNotEmpty(e.getTime())) {
            if (MiscUtils.isNotEmpty(e.getCity())) {
                String time = e.getTime();
                // Two exact full region names in the time field are replaced by shorter forms
                // before they are joined with the city.
                if (MiscUtils.equalsSafe(e.getTime(), "香港特别行政区")) {
                    time = "香港";
                } else if (MiscUtils.equalsSafe(e.getTime(), "澳门特别行政区")) {
                    time = "澳门";
                }
                getItemViewBinding().textOne.setText(time + "-" + e.getCity());
            } else {
                getItemViewBinding().textOne.setText(e.getTime());
            }
        } else if (MiscUtils.isNotEmpty(e.getCity())) {
            getItemViewBinding().textOne.setText(e.getCity());
        } else {
            getItemViewBinding().textOne.setText(R.string.weather_null);
        }
    }

    @Override
    protected LauncherItemPanel createItemBinding(LayoutInflater inflater) {
        return LauncherItemPanel.inflate(inflater);
    }


}
