/*
 * Shows the current weather as an icon and two lines of text. Cached data is drawn as soon as
 * views are initialized, and each WeatherViewInfo posted on the EventBus redraws it. A click
 * anywhere on the pendant posts IntEvent(17). info.isVisible() decides which temperature fields
 * are read: true uses the plain getters and false the F-suffixed ones, and both are printed with
 * TemperatureUnit.symbol().
 */
package com.rallevel.autoui.ui.activity.launcher.pendant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.PendantBinding3;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.weather.WeatherCache;
import com.rallevel.autoui.manage.weather.WeatherIcons;
import com.rallevel.autoui.manage.weather.WeatherViewInfo;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class WeatherPendantView extends BasePendantView<PendantBinding3> implements View.OnClickListener {
    public WeatherPendantView(Context context, int position) {
        super(context, position);
    }

    @Override
    public int getPendantHeight() {
        return DensityUtils.dpToPx(getActivity(), 90);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        setOnClickListener(this);
    }

    @Override
    public void onViewsInitialized() {
        // Cached data is replayed through weatherEvent so the pendant is filled before the next
        // update. With no cache, the views keep their layout defaults.
        if (WeatherCache.getInstance().getWeatherData() != null) {
            weatherEvent(WeatherCache.getInstance().getWeatherData());
        }
    }

    @Override
    public void onClick(View v) {
        // Posts for any clicked view, unlike the clock pendant, which checks that the clicked view
        // is itself.
        EventBus.getDefault().post(new IntEvent(17));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void weatherEvent(WeatherViewInfo info) {
        // Empty weather info leaves the icon and text as they were, so the last shown weather
        // stays on screen.
        if (MiscUtils.isNotEmpty(info.getWeatherInfo())) {
            getViewBinding().iconImage.setImageResource(WeatherIcons.getWeatherIconMedium(info.getWeatherInfo().getNowWeather()));

            if (info.isVisible()) {
                // With both day max and min present, the first line is the description, two spaces
                // and the current temperature. The second line is the max label, max, lowest label
                // and min. For example, Sunny, 25, 30 and 18 with °C give "Sunny  25°C" above
                // "<max label>30°C<lowest label>18°C".
                if (MiscUtils.isNotEmpty(info
                        .getWeatherInfo().getDayMax())
                        && MiscUtils.isNotEmpty(info
                        .getWeatherInfo().getDayMin())) {
                    getViewBinding().weatherText
                            .setText(info.getWeatherInfo()
                                    .getNowWeatherDescribe()
                                    + "  "
                                    + info.getWeatherInfo()
                                    .getNowTemp() + TemperatureUnit.symbol()
                                    + "\n" +
                                    StringResHelper.getString(R.string.weather_max) +
                                    info.getWeatherInfo()
                                            .getDayMax() + TemperatureUnit.symbol() + StringResHelper.getString(R.string.weather_lowest)  +
                                    info.getWeatherInfo()
                                            .getDayMin() + TemperatureUnit.symbol());
                } else {
                    // If either bound is missing, only the description appears on the first line,
                    // with the now label and current temperature on the second.
                    getViewBinding().weatherText
                            .setText(info.getWeatherInfo().getNowWeatherDescribe()
                                    + "\n" + StringResHelper.getString(R.string.weather_now) +
                                    info.getWeatherInfo()
                                            .getNowTemp() + TemperatureUnit.symbol());
                }
            } else {
                // Same two text layouts as above, built from the F-suffixed current, max and min
                // values.
                if (MiscUtils.isNotEmpty(info
                        .getWeatherInfo().getDayMaxF())
                        && MiscUtils.isNotEmpty(info
                        .getWeatherInfo().getDayMinF())) {
                    getViewBinding().weatherText
                            .setText(info.getWeatherInfo()
                                    .getNowWeatherDescribe()
                                    + "  "
                                    + info.getWeatherInfo()
                                    .getNowTempF() + TemperatureUnit.symbol()
                                    + "\n" + StringResHelper.getString(R.string.weather_max) + info.getWeatherInfo()
                                    .getDayMaxF() + TemperatureUnit.symbol()
                                    + StringResHelper.getString(R.string.weather_lowest) +
                                    info.getWeatherInfo()
                                            .getDayMinF() + TemperatureUnit.symbol());
                } else {
                    getViewBinding().weatherText
                            .setText(info.getWeatherInfo().getNowWeatherDescribe()
                                    + "\n" + StringResHelper.getString(R.string.weather_now) +
                                    info.getWeatherInfo()
                                            .getNowTempF() + TemperatureUnit.symbol());
                }
            }
        }
    }

    @Override
    protected PendantBinding3 createBinding(LayoutInflater inflater) {
        return PendantBinding3.inflate(inflater);
    }
}
