/*
 * Shows the current weather icon and a text made of the description plus the temperature, and
 * posts IntEvent(17) when tapped. onRefresh pulls the cached weather from WeatherCache.
 * weatherEvent, which is also a main-thread EventBus subscriber, applies either the cached data or
 * a posted WeatherViewInfo to the binding's icon and text views.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.weather.WeatherCache;
import com.rallevel.autoui.manage.weather.WeatherIcons;
import com.rallevel.autoui.manage.weather.WeatherViewInfo;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptWeatherView extends BaseThemeView<LPromptWeatherBinding> implements View.OnClickListener {
    public LPromptWeatherView(Context context) {
        super(context);
    }

    @Override
    protected void onPrepare() {
        super.onPrepare();
        setOnClickListener(this);
        // Font padding is only switched on for devices that need it; otherwise the layout's own
        // setting stays.
        if (DeviceInfo.needsFontPadding()) {
            getViewBinding().text.setIncludeFontPadding(true);
        }
    }

    @Override
    protected void onRefresh() {
        WeatherViewInfo weatherData = WeatherCache.getInstance().getWeatherData();
        // With no cached data, the views keep whatever they last showed.
        if (weatherData != null) {
            weatherEvent(WeatherCache.getInstance()
                    .getWeatherData());
        }
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new IntEvent(17));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void weatherEvent(WeatherViewInfo info) {
        // Without weather info the event is ignored, leaving the previous icon and text. isVisible
        // picks getNowTemp over getNowTempF, as in formatText.
        if (MiscUtils.isNotEmpty(info.getWeatherInfo())) {
            getViewBinding().icon.setImageResource(WeatherIcons.getWeatherIconLarge(info.getWeatherInfo()
                    .getNowWeather()));
            getViewBinding().text.setText(info.getWeatherInfo()
                    .getNowWeatherDescribe() + " " + (info.isVisible() ? info.getWeatherInfo()
                    .getNowTemp() + TemperatureUnit.symbol() : info.getWeatherInfo()
                    .getNowTempF() + TemperatureUnit.symbol()));

        }
    }

    @Override
    protected LPromptWeatherBinding createBinding(LayoutInflater inflater) {
        return LPromptWeatherBinding.inflate(inflater);
    }
}
