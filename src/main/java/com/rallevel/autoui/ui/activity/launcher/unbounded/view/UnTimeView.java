/*
 * Shows a date and time line on the launcher, whose format comes from a stored pattern that may
 * contain tokens filled with live data. The nested InfoUpdater caches location, weather, cabin,
 * air-quality, slope and altitude values from EventBus events and protocol callbacks. On each
 * TickEvent it formats the date, substitutes the tokens and hands the result to setDisplayText,
 * which the view's own instance routes to setText. The view seeds that instance with loadData on
 * attach, then registers it, and unregisters it on detach. Taps post a navigation event, and long
 * presses open a dialog or the dock menu.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.device.QrCodeHelper;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.common.setting.TopTimeOpenType;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.GeoUtils;
import com.rallevel.autoui.common.util.LunarCalendar;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.NumberUtils;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.electric.params.SceneParams;
import com.rallevel.autoui.manage.gps.AreaInfo;
import com.rallevel.autoui.manage.gps.LocationInfo;
import com.rallevel.autoui.manage.gps.LocationResetEvent;
import com.rallevel.autoui.manage.gps.LocationService;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.manage.scene.marker.IntBundle;
import com.rallevel.autoui.manage.weather.WeatherCache;
import com.rallevel.autoui.manage.weather.WeatherViewInfo;
import com.rallevel.autoui.ui.activity.launcher.DockItemMenu;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnTimeView extends SkinTextView implements View.OnClickListener, View.OnLongClickListener {
    public UnTimeView(Context context) {
        this(context, null);
    }

    public UnTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    /**
     * One updater per view: it is both the EventBus subscriber and the writer of this view's text.
     */
    private final InfoUpdater infoListener = new InfoUpdater() {
        @Override
        public void setDisplayText(String text) {
            setText(text);
        }
    };


    /**
     * Static, so it holds no view reference of its own; all output goes through setDisplayText,
     * which a subclass overrides.
     */
    public static class InfoUpdater {
        private AreaInfo locationInfo;
        private WeatherViewInfo weatherInfo;
        private SceneParams cabinInfo;
        private int[] airQuality;
        private Integer slope;
        private LocationInfo altitudeInfo;

        /**
         * Runs on the main thread, from loadData or TickEvent. Values cached by background-thread
         * events therefore reach the text only at the next refresh.
         */
        private void refreshDate() {
            Date now = new Date();
            String dataString = PrefStore.getString2("SDATA_UN_DATE_FROMAT", "yyyy-MM-dd HH:mm");
            // A pattern of 不显示, or HIDE in any letter case, blanks the text instead of showing a
            // date.
            if (MiscUtils.equalsSafe(dataString, "不显示") || dataString.equalsIgnoreCase("HIDE")) {
                setDisplayText("");
                return;
            }
            if (MiscUtils.isEmpty(dataString)) {
                dataString = "yyyy-MM-dd HH:mm";
            }

            String formatted = null;
            try {
                formatted = DateUtils.formatDate(now, dataString);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A pattern that throws or formats to empty falls back to yyyy-MM-dd HH:mm, so a bad
            // pattern still shows a date.
            if (MiscUtils.isEmpty(formatted)) {
                formatted = DateUtils.formatDate(now, "yyyy-MM-dd HH:mm");
            }

            String text = formatText(formatted);

            setDisplayText(text);
        }

        /**
         * No-op here; the view's anonymous subclass forwards the text to setText.
         */
        public void setDisplayText(String text) {
        }

        /**
         * Seeds weather and area from their caches so the first text does not wait for events, and
         * ends with refreshDate so text appears at once.
         */
        public void loadData() {
            weatherInfo = WeatherCache.getInstance().getWeatherData();
            locationInfo = LocationService.getInstance().getLastArea();
            // Value 10 delivers the inside/outside air quality pair, value 25 the slope
            if (DeviceConfig.isTypeTwo() && CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(10, new ValueCallback() {
                    @Override
                    public void onValue(int[] values) {
                        // These callbacks and the Measure subscriber below write the same fields,
                        // so either source can feed the tokens.
                        InfoUpdater.this.airQuality = values;
                    }
                });
                ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(25, new ValueCallback() {
                    @Override
                    public void onValue(int value) {
                        InfoUpdater.this.slope = value;
                    }
                });
            }
            refreshDate();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(TickEvent event) {
            refreshDate();
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        public void onEvent(AreaInfo event) {
            locationInfo = event;
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        public void onEvent(WeatherViewInfo event) {
            weatherInfo = event;
        }


        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        public void onEvent(SceneParams event) {
            cabinInfo = event;
        }

        /**
         * Uses the same ids as the protocol listeners: first 10 stores the value array and first
         * 25 stores second as the slope. Other ids are ignored.
         */
        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        public void onEvent(Measure event) {
            if (event.first == 10) {
                airQuality = event.values;
            } else if (event.first == 25) {
                slope = event.second;
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(LocationInfo event) {
            this.altitudeInfo = event;
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(LocationResetEvent event) {
            // Clearing altitudeInfo makes the altitude and direction tokens fall back to 0.0 and a
            // resource string.
            this.altitudeInfo = null;
        }

        private String formatText(String source) {
            String text = source;
            if (text.contains("农历")) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date());
                String dates = new LunarCalendar(cal).toString();
                if (MiscUtils.isNotEmpty(dates)) {
                    String[] dsz = dates.split("-");
                    // The longer 农历年 and 农历月 tokens are replaced before the bare 农历, which would
                    // otherwise consume their prefix. Reading dsz[1] needs at least two parts
                    // separated by '-'.
                    text = text.replace("农历年", dsz[0]).replace("农历月", dsz[1]).replace("农历", dsz[0] + dsz[1]);
                }
            }

            if (altitudeInfo != null) {
                // Whole altitudes print without decimals, e.g. 12.0 gives 12, and fractional ones
                // print with one decimal, e.g. 12.36 gives 12.4.
                if (NumberUtils.isFractional((float) altitudeInfo.getAltitude())) {
                    text = text.replace("[海拔]", String.format(Locale.getDefault(), "%.1f", altitudeInfo.getAltitude()));
                } else {
                    text = text.replace("[海拔]", "" + (int) altitudeInfo.getAltitude());
                }
                text = text.replace("[方向]", GeoUtils.getDirectionName(altitudeInfo.getBearing()));
            } else {
                text = text.replace("[海拔]", "0.0").replace("[方向]", StringResHelper.getString(2131693666));
            }

            if (weatherInfo != null && MiscUtils.isNotEmpty(weatherInfo.getWeatherInfo())) {
                // isVisible decides whether the token shows getNowTemp or getNowTempF.
                text = text.replace("[温度]", weatherInfo.isVisible() ? weatherInfo.getWeatherInfo().getNowTemp() + TemperatureUnit.symbol() : weatherInfo.getWeatherInfo().getNowTempF() + TemperatureUnit.symbol());
            } else {
                text = text.replace("[温度]", StringResHelper.getString(2131693666));
            }

            // The [街道] token is filled only when ZDATA_DEV_USE_DUDU_LOCATION is false (it defaults
            // to true); otherwise the token stays in the text as written.
            if (!SettingsCache.getBoolean("ZDATA_DEV_USE_DUDU_LOCATION", true)) {
                if (locationInfo != null) {
                    text = text.replace("[街道]", "" + locationInfo.getStreetShow());
                } else {
                    text = text.replace("[街道]", StringResHelper.getString(2131693666));
                }
            }


            if (cabinInfo != null && cabinInfo.getVoltage() != null) {
                // The value is cut, not rounded, to one decimal: 23.47 becomes (int)234.7 = 234,
                // then 23.4.
                text = text.replace("[车内温度]", "" + (int) (cabinInfo.getVoltage() * 10) / 10f);
            } else {
                text = text.replace("[车内温度]", StringResHelper.getString(2131693666));
            }

            if (cabinInfo != null) {
                text = text.replace("[车内湿度]", "" + cabinInfo.getLevel());
            } else {
                text = text.replace("[车内湿度]", StringResHelper.getString(2131693666));
            }

            // Air-quality and slope tokens are replaced only on type-two devices and stay literal
            // elsewhere. Air quality needs exactly two values: index 0 fills [车内空气质量] and index 1
            // fills [车外空气质量].
            if (DeviceConfig.isTypeTwo()) {
                if (airQuality != null && airQuality.length == 2) {
                    text = text.replace("[车内空气质量]", "" + airQuality[0]).replace("[车外空气质量]", "" + airQuality[1]);
                } else {
                    text = text.replace("[车内空气质量]", StringResHelper.getString(2131693666)).replace("[车外空气质量]", StringResHelper.getString(2131693666));
                }

                if (slope != null) {
                    text = text.replace("[坡度]", "" + slope);
                } else {
                    text = text.replace("[坡度]", StringResHelper.getString(2131693666));
                }
            }

            return text;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        infoListener.loadData();
        // Registered after loadData, so the first text comes from cached values. Detaching
        // unregisters, so a detached view stops receiving events.
        EventBus.getDefault().register(infoListener);
    }

    @Override
    public void onClick(View v) {
        // A stored type of 1 posts IntBundle(9999); any other value posts IntEvent(11).
        if (TopTimeOpenType.stored() == 1) {
            EventBus.getDefault().post(new IntBundle(9999));
        } else {
            EventBus.getDefault().post(new IntEvent(11));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(infoListener);
    }

    @Override
    public boolean onLongClick(View v) {
        if (DeviceConfig.isDuduOsDevice()) {
            // Both branches cast getContext() to Activity, so the view must be created with an
            // Activity context.
            QrCodeHelper.showCodeDialog((Activity) getContext());
        } else {
            DockItemMenu.showDockMenu((Activity) getContext(), UnTimeView.this, null);
        }

        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
