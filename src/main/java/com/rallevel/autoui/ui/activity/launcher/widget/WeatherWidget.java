/*
 * Renders the weather card: current temperature, description, day range, icon, an animated
 * background and a row of up to 12 hourly entries. Data arrives as WeatherViewInfo events, and
 * onViewsInitialized replays the copy held by WeatherCache so the card is filled on creation.
 * currentWeatherDesc is shared between that handler and the SettingIntP handler, which rebuilds or
 * removes the animation when its preference changes. initViews sizes the hourly area from the
 * layout mode and launcher preferences.
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.WeatherBinding2;
import com.rallevel.autoui.binding.WeatherViewBinding;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.weatherAnim.WeatherAnimFactory;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.manage.weather.WeatherCache;
import com.rallevel.autoui.manage.weather.WeatherIcons;
import com.rallevel.autoui.manage.weather.WeatherViewInfo;
import com.rallevel.autoui.repertory.server.model.WeatherInnerInfoRes;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;
import com.rallevel.autoui.ui.activity.set.event.SettingIntP;
import com.rallevel.autoui.StringResHelper;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("ViewConstructor")
public class WeatherWidget extends BaseWidgetView<WeatherViewBinding> {

    /**
     * Set by the WeatherViewInfo handler once weather with hourly data arrives, and null before
     * that. It is reused when the animation is switched back on.
     */
    private String currentWeatherDesc;

    public WeatherWidget(Context context, WidgetCallback callback) {
        super(context, callback);
        widgetType = LauncherWidgetKind.WEATHER;
    }

    // 根据布局模式调整小时天气区域的高度
    private void initViews() {
        boolean isDynamicFull = false;
        // Mode 13 depends on the dock preference, and the Daiyu layout depends on its own
        // preference. A stored false sets isDynamicFull, while the default true or any other
        // layout leaves it false.
        if (ScreenMetrics.getLayoutMode() == 13) {
            isDynamicFull = PrefUtil.getBoolean("SDATA_LAUNCHER_SHOW_DOCK", true) == false;
        } else if (ScreenMetrics.isDaiyuLayout()) {
            isDynamicFull = PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_DAIYU_FANGDA", true) == false;
        }



        ((FrameLayout.LayoutParams) getViewBinding().vHourWeather.getLayoutParams()).height = (int) (isDynamicFull ? getResources().getDimension(R.dimen.over_bottom_widget_height) :
                getResources().getDimension(R.dimen.over_full_widget_height));

        // When isDynamicFull is true the height is over_bottom_widget_height, otherwise
        // over_full_widget_height. The params object is edited in place, and handing it back to
        // setLayoutParams is what makes the view lay out again with the new height.
        getViewBinding().vHourWeather.setLayoutParams(getViewBinding().vHourWeather.getLayoutParams());
    }

    @Override
    protected void setupViews() {
        // The animation view follows SDATA_WEATHER_USE_ANIM, which is shown by default.
        if (PrefUtil.getBoolean("SDATA_WEATHER_USE_ANIM", true)) {
            getViewBinding().weatherView.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().weatherView.setVisibility(View.GONE);
        }
        initViews();
    }

    @Override
    protected void onViewsInitialized() {
        // Replays cached weather so the card is not blank until the next event. Without a cache,
        // nothing is drawn.
        if (WeatherCache.getInstance().getWeatherData() != null) {
            weatherEvent(WeatherCache.getInstance().getWeatherData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void weatherEvent(SettingIntP settingIntP) {
        // Only value 1 is handled. Turning the animation on rebuilds the drawable from the last
        // description, and turning it off also drops the drawable.
        if (settingIntP.getValue() == 1) {
            if (PrefUtil.getBoolean("SDATA_WEATHER_USE_ANIM", true)) {
                getViewBinding().weatherView.setVisibility(View.VISIBLE);
                getViewBinding().weatherView.setImageDrawable(WeatherAnimFactory.create(currentWeatherDesc));
            } else {
                getViewBinding().weatherView.setVisibility(View.GONE);
                getViewBinding().weatherView.setImageDrawable(null);
            }
        }
    }

    @Override
    protected WeatherViewBinding createBinding(LayoutInflater inflater) {
        return WeatherViewBinding.inflate(inflater);
    }

    @Override
    public void apply() {
        super.apply();

        // After the base apply, skin option V stretches the icon with FIT_XY; otherwise it is
        // center-cropped.
        getViewBinding().ivWeather.setScaleType(SkinSettings.isOptionV() ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void weatherEvent(WeatherViewInfo info) {
        // The info must be non-empty and its hourly list present. Otherwise only the city line
        // below is updated. An empty hourly list shows the no-data view.
        if (MiscUtils.isNotEmpty(info.getWeatherInfo()) && info.getWeatherInfo().getHourWeather() != null) {

            // isVisible() chooses between getNowTemp, getDayMin and getDayMax with one format
            // string, or the ...F getters with another. The unit symbol is appended in both cases.
            getViewBinding().tvTemp.setText(info.isVisible() ? info.getWeatherInfo().getNowTemp() + TemperatureUnit.symbol() : info.getWeatherInfo().getNowTempF() + TemperatureUnit.symbol());
            getViewBinding().tvWeather.setText(info.getWeatherInfo().getNowWeatherDescribe());
            getViewBinding().tvTempMinMax.setText(info.isVisible() ? StringResHelper.getFormattedString(R.string.widget_weather_temp_minmax, info.getWeatherInfo().getDayMin(), info.getWeatherInfo().getDayMax()) :
                    StringResHelper.getFormattedString(R.string.widget_weather_temp_minmax_test, info.getWeatherInfo().getDayMinF(), info.getWeatherInfo().getDayMaxF()));
            getViewBinding().ivWeather.setImageResource(WeatherIcons.getWeatherIcon(info.getWeatherInfo().getNowWeather()));
            currentWeatherDesc = info.getWeatherInfo().getNowWeatherDescribe();
            getViewBinding().weatherView.setImageDrawable(WeatherAnimFactory.create(currentWeatherDesc));
            // Old hourly views are removed first, so a repeated event replaces the row instead of
            // adding to it.
            getViewBinding().vHour.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            if (info.getWeatherInfo() != null && info.getWeatherInfo().getHourWeather() != null) {
                // 最多显示 12 小时
                int s = info.getWeatherInfo().getHourWeather().size();
                // A list of 24 hours shows the first 12.
                if (s > 12) {
                    s = 12;
                }
                for (int i = 0; i < s; i++) {
                    WeatherInnerInfoRes.HourInfo hourInfo = info.getWeatherInfo().getHourWeather().get(i);
                    WeatherBinding2 binding = WeatherBinding2.inflate(inflater);
                    // A Chinese UI formats the hour number with a string resource. Other languages
                    // reformat it with the "HH" pattern and append ":00", falling back to "NA"
                    // when reformatDate throws, so one bad hour does not stop the loop.
                    if (LanguageManager.isChinese()) {
                        binding.tvHour.setText(String.format(StringResHelper.getString(R.string.widget_weather_hour_fmt1), hourInfo.getHour()));
                    } else {
                        String display;
                        try {
                            String time = DateUtils.reformatDate("" + hourInfo.getHour(), "HH");
                            display = time + ":00";
                        } catch (Exception e) {
                            e.printStackTrace();
                            display = "NA";
                        }
                        binding.tvHour.setText(display);
                    }
                    // Hourly temperatures pick their getter by WeatherCache.isAvailable(), not by
                    // info.isVisible() as the current values do.
                    binding.tvTemp.setText(WeatherCache.getInstance().isAvailable() ? hourInfo.getTemp() + TemperatureUnit.symbol() : hourInfo.getTempF() + TemperatureUnit.symbol());
                    binding.ivWeather.setImageResource(WeatherIcons.getWeatherIconByTime(hourInfo.getWeather()));
                    // A width of 0 with weight 1 shares the row equally among the hours.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    params.weight = 1.0f;
                    getViewBinding().vHour.addView(binding.getRoot(), params);
                }
                // With an empty list no views are added, and the no-data view is shown in place of
                // the row.
                getViewBinding().vHour.setVisibility(info.getWeatherInfo().getHourWeather().isEmpty() ? View.GONE : View.VISIBLE);
                getViewBinding().vHourNodata.setVisibility(info.getWeatherInfo().getHourWeather().isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                getViewBinding().vHour.setVisibility(info.getWeatherInfo().getHourWeather().isEmpty() ? View.GONE : View.VISIBLE);
                getViewBinding().vHourNodata.setVisibility(info.getWeatherInfo().getHourWeather().isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
        // Runs whatever the weather check above decided. It shows time and city joined by "-",
        // time alone, or no_weather when there is no time.
        if (MiscUtils.isNotEmpty(info.getTime())) {
            if (MiscUtils.isNotEmpty(info.getCity())) {
                getViewBinding().tvCity.setText(info.getTime() + "-" + info.getCity());
            } else {
                getViewBinding().tvCity.setText(info.getTime());
            }
        } else {
            getViewBinding().tvCity.setText(R.string.no_weather);
        }
    }
}
