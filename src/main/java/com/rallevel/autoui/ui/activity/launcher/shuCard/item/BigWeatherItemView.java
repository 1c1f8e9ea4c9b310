/*
 * Shows a weather card: the current temperature with its description, and a row of up to four
 * hourly forecasts. On setup it replays cached weather from WeatherCache, and after that it
 * redraws on every WeatherViewInfo event. Missing or empty data switches to an empty view. The
 * hour row is rebuilt from scratch on every event.
 */
package com.rallevel.autoui.ui.activity.launcher.shuCard.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.manage.weather.WeatherViewInfo;
import com.rallevel.autoui.manage.weather.WeatherIcons;
import com.rallevel.autoui.manage.weather.WeatherCache;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.repertory.server.model.WeatherInnerInfoRes;
import com.rallevel.autoui.binding.BigWeatherBinding;
import com.rallevel.autoui.binding.WeatherHourBinding;
import com.rallevel.autoui.ui.activity.launcher.shuCard.BaseShuCardItemView;
import com.rallevel.autoui.ui.activity.launcher.shuCard.ShuCardType;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint({"ViewConstructor"})
public class BigWeatherItemView extends BaseShuCardItemView<BigWeatherBinding> {

    public BigWeatherItemView(Context context) {
        super(context);

        itemType = ShuCardType.WEATHER;
    }

    // 格式化 温度加天气描述
    private void formatTemperatureText(String value, String suffix, TextView textView) {
        int length = value.length();
        SpannableString spannableString = new SpannableString(value + suffix);
        // Non-Chinese text uses smaller sizes, 28 for the value and 18 for the suffix, than
        // Chinese, which uses 35 and 25.
        if (!LanguageManager.isChinese()) {
            spannableString.setSpan(new AbsoluteSizeSpan(28, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(18, true), length, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(new AbsoluteSizeSpan(35, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(25, true), length, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // Replays the cached weather so the card is filled before the next event; if the cache
        // holds nothing, no view is changed here.
        WeatherViewInfo lastEvent = WeatherCache.getInstance().getWeatherData();
        if (lastEvent != null) {
            weatherEvent(lastEvent);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n"})
    public void weatherEvent(WeatherViewInfo weatherEvent) {
        // Missing or empty weather info, or a missing or empty hour list, shows the empty view and
        // stops; otherwise the content view replaces it.
        if (!MiscUtils.isNotEmpty(weatherEvent.getWeatherInfo()) || !MiscUtils.isNotEmpty(weatherEvent.getWeatherInfo().getHourWeather())) {
            getItemViewBinding().emptyView.setVisibility(View.VISIBLE);
            getItemViewBinding().contentView.setVisibility(View.GONE);
            return;
        }
        getItemViewBinding().emptyView.setVisibility(View.GONE);
        getItemViewBinding().contentView.setVisibility(View.VISIBLE);
        ContextHelper.init(getActivity());
        String temp;
        try {
            // Any exception while parsing or formatting the current temperature, such as a
            // non-numeric value, shows "?" instead.
            temp = TemperatureUnit.format(Float.parseFloat(weatherEvent.getWeatherInfo().getNowTemp()));
        } catch (Exception e) {
            temp = "?";
            e.printStackTrace();
        }
        // Temperature, then a newline, then the description, so the description sits below the
        // number.
        formatTemperatureText(temp + "\n", weatherEvent.getWeatherInfo().getNowWeatherDescribe() + " ", getItemViewBinding().nowWeather);
        // Clearing the container first keeps old rows from piling up when the row is rebuilt.
        getItemViewBinding().hourContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        int size = weatherEvent.getWeatherInfo().getHourWeather().size();
        // At most four hours are shown; e.g. a list of 12 entries shows its first 4.
        if (size > 4) {
            size = 4;
        }
        for (int i = 0; i < size; i++) {
            WeatherInnerInfoRes.HourInfo hourInfo = weatherEvent.getWeatherInfo().getHourWeather().get(i);
            WeatherHourBinding hourWeatherBinding = WeatherHourBinding.inflate(inflater);
            if (LanguageManager.isChinese()) {
                // Chinese fills a string resource format with the hour number; other languages
                // format the hour with the HH pattern, add ":00", and fall back to "NA" on any
                // exception.
                hourWeatherBinding.hourText.setText(String.format(StringResHelper.getString(2131693370), Integer.valueOf(hourInfo.getHour())));
            } else {
                String format;
                try {
                    format = DateUtils.reformatDate(hourInfo.getHour() + "", "HH") + ":00";
                } catch (Exception e) {
                    e.printStackTrace();
                    format = "NA";
                }
                hourWeatherBinding.hourText.setText(format);
            }
            // getTemp is used when isAvailable is true, otherwise getTempF; either is followed by
            // the unit symbol.
            hourWeatherBinding.tempText.setText(WeatherCache.getInstance().isAvailable() ? hourInfo.getTemp() + TemperatureUnit.symbol() : hourInfo.getTempF() + TemperatureUnit.symbol());
            hourWeatherBinding.weatherIcon.setImageResource(WeatherIcons.getWeatherIcon(hourInfo.getWeather()));
            // Zero width with weight 1 gives each hour an equal share of the row.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1.0f;
            getItemViewBinding().hourContainer.addView(hourWeatherBinding.getRoot(), layoutParams);
        }
    }

    @Override
    protected BigWeatherBinding createItemBinding(LayoutInflater layoutInflater) {
        return BigWeatherBinding.inflate(layoutInflater);
    }

}
