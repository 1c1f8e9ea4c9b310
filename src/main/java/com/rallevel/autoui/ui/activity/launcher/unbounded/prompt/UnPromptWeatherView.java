/*
 * Shows the current weather icon and a line with the weather description and temperature. The view
 * is filled from WeatherCache once its views are ready, and then from WeatherViewInfo events on
 * the main thread. Clicking it posts IntEvent(17) on EventBus.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.prompt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.ValueItemBinding7;
import com.rallevel.autoui.common.DeviceConfig;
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

public class UnPromptWeatherView extends BaseThemeView<ValueItemBinding7> implements View.OnClickListener {

    public UnPromptWeatherView(Context context) {
        super(context);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        setOnClickListener(this);
        // Type-7 devices keep the font padding on the value text.
        if (DeviceConfig.isType7()) {
            getViewBinding().tvValue.setIncludeFontPadding(true);
        }
    }

    @Override
    protected void onViewsInitialized() {
        // Showing the cached data at once keeps the row from staying blank until the next weather
        // event.
        if (WeatherCache.getInstance().getWeatherData() != null) {
            weatherEvent(WeatherCache.getInstance().getWeatherData());
        }
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new IntEvent(17));
    }


    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weatherEvent(WeatherViewInfo weatherEvent) {
        // Events with empty weather info are ignored, so the last shown values stay.
        if (MiscUtils.isNotEmpty(weatherEvent.getWeatherInfo())) {
            getViewBinding().ivIcon.setImageResource(WeatherIcons.getWeatherIconWhite(weatherEvent.getWeatherInfo().getNowWeather()));

            // isVisible chooses between getNowTemp and getNowTempF, and the same TemperatureUnit
            // symbol follows either value.
            getViewBinding().tvValue.setText(weatherEvent.getWeatherInfo().getNowWeatherDescribe() + " "
                    + (weatherEvent.isVisible() ? weatherEvent.getWeatherInfo().getNowTemp() + TemperatureUnit.symbol()
                    : weatherEvent.getWeatherInfo().getNowTempF() + TemperatureUnit.symbol()));

        }

    }

    @Override
    protected ValueItemBinding7 createBinding(LayoutInflater inflater) {
        return ValueItemBinding7.inflate(inflater);
    }
}
