/*
 * A launcher widget that shows the current temperature, description, day range, weather icon, an
 * optional animation and a horizontal list of hourly forecasts. Weather arrives through the
 * main-thread EventBus handler for WeatherViewInfo, or is replayed from WeatherCache in
 * onRestoreState. Each arrival refreshes the header views and hands the hourly list to the nested
 * adapter. The last description is kept in a field so that the separate SettingIntP handler can
 * rebuild the animation when the animation preference changes. setupViews has to run before any
 * weather event, because it creates the adapter that the handler fills.
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.weatherAnim.WeatherAnimFactory;
import com.rallevel.autoui.binding.HourItemBinding;
import com.rallevel.autoui.binding.WeatherWidgetBinding;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.manage.weather.WeatherIconMapper;
import com.rallevel.autoui.manage.weather.WeatherCache;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.manage.weather.WeatherViewInfo;
import com.rallevel.autoui.repertory.server.model.WeatherInnerInfoRes;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;
import com.rallevel.autoui.ui.activity.set.event.SettingIntP;
import com.rallevel.autoui.ui.base.BaseRvAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class WeatherWidgetView extends BaseWidgetView<WeatherWidgetBinding> {

    /**
     * Created in setupViews. weatherEvent writes the hourly items into it, so it stays null until
     * setup has run.
     */
    private MyAdapter adapter;
    /**
     * The last current-weather description seen. It is null until the first event that carries
     * hourly data, and it is reused when the animation setting is switched back on.
     */
    private String weatherDesc;

    public WeatherWidgetView(Context context, WidgetCallback callback) {
        super(context, callback);
        this.widgetType = LauncherWidgetKind.WEATHER;
    }

    // Layout types 13 and 10 switch to the alternate content height when the dock / enlarged mode is off
    private void adjustWidgetHeight() {
        // Example: mode 13 with the show-dock preference set to false gives true and picks the
        // first dimension. Mode 10 with the enlarged preference at its default of true gives
        // false. Any other layout mode keeps false, so it always uses the second dimension.
        boolean useAltHeight = false;
        if (ScreenMetrics.getLayoutMode() == 13) {
            boolean showDock = PrefUtil.getBoolean("SDATA_LAUNCHER_SHOW_DOCK", true);
            useAltHeight = !showDock;
        } else if (ScreenMetrics.getLayoutMode() == 10) {
            boolean enlarged = PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_DAIYU_FANGDA", true);
            useAltHeight = !enlarged;
        }
        float dimension = useAltHeight ? getResources().getDimension(2131165387) : getResources().getDimension(2131165386);
        // The cast assumes the content view's parent is a FrameLayout. The params object is
        // changed in place and then set again, which asks the view to lay out with the new height.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getViewBinding().content.getLayoutParams();
        layoutParams.height = (int) dimension;
        getViewBinding().content.setLayoutParams(getViewBinding().content.getLayoutParams());
    }

    @Override
    protected void setupViews() {
        adapter = new MyAdapter(getActivity());
        getViewBinding().hourList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        getViewBinding().hourList.setAdapter(adapter);
        getViewBinding().hourList.setEmptyView(getViewBinding().emptyView);
        // Visibility follows the same preference (default on) that the SettingIntP handler
        // re-reads, so both paths must use the same key and default.
        if (PrefUtil.getBoolean("SDATA_WEATHER_USE_ANIM", true)) {
            getViewBinding().weatherAnim.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().weatherAnim.setVisibility(View.GONE);
        }
        // The height depends on the layout mode and the preferences as read at this moment.
        // Nothing else in this class recomputes it.
        adjustWidgetHeight();
    }

    @Override
    public void onRestoreState() {
        // Replays the cached weather through the same handler used for live events, so a restored
        // widget shows data before the next update arrives. Nothing happens when the cache holds
        // no data.
        if (WeatherCache.getInstance().getWeatherData() != null) {
            weatherEvent(WeatherCache.getInstance().getWeatherData());
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weatherEvent(WeatherViewInfo weatherUpdateEvent) {
        // The header and the hourly list change only when both the weather info and its hourly
        // list are non-empty. Otherwise they keep their earlier content, while the location line
        // below is still refreshed.
        if (MiscUtils.isNotEmpty(weatherUpdateEvent.getWeatherInfo())
                && MiscUtils.isNotEmpty(weatherUpdateEvent.getWeatherInfo().getHourWeather())) {
            TextView textView = getViewBinding().nowTemp;
            StringBuilder sb;
            // isVisible() picks the unit. True shows getNowTemp with a plain degree sign, and
            // false shows getNowTempF followed by a string resource suffix. The day range two
            // lines down follows the same choice, using one of two format resources for the min
            // and max.
            if (weatherUpdateEvent.isVisible()) {
                sb = new StringBuilder();
                sb.append(weatherUpdateEvent.getWeatherInfo().getNowTemp());
                sb.append("°");
            } else {
                sb = new StringBuilder();
                sb.append(weatherUpdateEvent.getWeatherInfo().getNowTempF());
                sb.append(StringResHelper.getString(2131692332));
            }
            textView.setText(sb.toString());
            getViewBinding().weatherDescribe.setText(weatherUpdateEvent.getWeatherInfo().getNowWeatherDescribe());
            getViewBinding().tempRange.setText(weatherUpdateEvent.isVisible() ? StringResHelper.getFormattedString(2131690868, weatherUpdateEvent.getWeatherInfo().getDayMin(), weatherUpdateEvent.getWeatherInfo().getDayMax()) : StringResHelper.getFormattedString(2131690869, weatherUpdateEvent.getWeatherInfo().getDayMinF(), weatherUpdateEvent.getWeatherInfo().getDayMaxF()));
            getViewBinding().weatherIcon.setImageResource(WeatherIconMapper.getWeatherIcon(weatherUpdateEvent.getWeatherInfo().getNowWeather()));
            // Kept so the animation-setting handler can build the same animation again later.
            this.weatherDesc = weatherUpdateEvent.getWeatherInfo().getNowWeatherDescribe();
            getViewBinding().weatherAnim.setImageDrawable(WeatherAnimFactory.create(this.weatherDesc));
            // setItems replaces the hourly list, and notifyDataSetChanged rebinds every row.
            adapter.setItems(weatherUpdateEvent.getWeatherInfo().getHourWeather());
            adapter.notifyDataSetChanged();
        }
        // City and time are joined with a hyphen; for example, city X with time 10:30 shows
        // X-10:30. Without a city, a fixed string resource is shown, even if a time is present.
        if (MiscUtils.isNotEmpty(weatherUpdateEvent.getCity())) {
            if (MiscUtils.isNotEmpty(weatherUpdateEvent.getTime())) {
                getViewBinding().location.setText(weatherUpdateEvent.getCity() + "-" + weatherUpdateEvent.getTime());
            } else {
                getViewBinding().location.setText(weatherUpdateEvent.getCity());
            }
        } else {
            getViewBinding().location.setText(2131692379);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void weatherEvent(SettingIntP animSwitchEvent) {
        // Only the value 1 is handled; any other SettingIntP value is ignored. The preference is
        // read again here rather than taken from the event, so the view follows the stored
        // setting.
        if (animSwitchEvent.getValue() == 1) {
            if (PrefUtil.getBoolean("SDATA_WEATHER_USE_ANIM", true)) {
                getViewBinding().weatherAnim.setVisibility(View.VISIBLE);
                getViewBinding().weatherAnim.setImageDrawable(WeatherAnimFactory.create(this.weatherDesc));
            } else {
                getViewBinding().weatherAnim.setVisibility(View.GONE);
                // The drawable is cleared while hidden, and the visible branch rebuilds it from
                // weatherDesc.
                getViewBinding().weatherAnim.setImageDrawable(null);
            }
        }
    }

    @Override
    public void apply() {
        super.apply();
        // Runs after super.apply(), so this scale type is set after the base skin step. Option V
        // stretches the icon with FIT_XY; otherwise CENTER_CROP is used.
        getViewBinding().weatherIcon.setScaleType(SkinSettings.isOptionV() ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    protected WeatherWidgetBinding createBinding(LayoutInflater layoutInflater) {
        return WeatherWidgetBinding.inflate(layoutInflater);
    }

    /**
     * Binds each hourly forecast row: an hour label built from a format resource, a temperature
     * and a day/night icon.
     */
    static class MyAdapter extends BaseRvAdapter<WeatherInnerInfoRes.HourInfo, HourItemBinding> {
        public MyAdapter(Context context) {
            super(context);
        }

        @Override
        protected HourItemBinding createBinding(LayoutInflater layoutInflater) {
            return HourItemBinding.inflate(layoutInflater);
        }

        @Override
        @SuppressLint("SetTextI18n")
        protected void bindItem(BaseRvAdapter.RvViewHolder<HourItemBinding> viewHolder, WeatherInnerInfoRes.HourInfo hourInfo, int position) {
            viewHolder.binding.hour.setText(String.format(StringResHelper.getString(2131691752), Integer.valueOf(hourInfo.getHour())));
            // Here the unit is chosen by WeatherCache.isAvailable(), not by the event's
            // isVisible() flag used for the header. True shows getTemp with a degree sign; false
            // shows getTempF with the same suffix resource as the header.
            viewHolder.binding.temp.setText(WeatherCache.getInstance().isAvailable() ? hourInfo.getTemp() + "°" : hourInfo.getTempF() + StringResHelper.getString(2131692332));
            viewHolder.binding.icon.setImageResource(WeatherIconMapper.getDayNightIcon(hourInfo.getWeather()));
        }
    }
}
