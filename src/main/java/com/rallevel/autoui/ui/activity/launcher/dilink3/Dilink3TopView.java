/*
 * Shows the clock, the signed-in user's avatar, nickname and remark, and the current weather and
 * location in a top bar. The time is refreshed on background TickEvents and once on start. The
 * user and weather sections are redrawn on the main thread by the DualFlagEvent and
 * WeatherViewInfo subscribers. onStart replays both sections from AppEx's local user and from
 * WeatherCache, so the bar is filled before any event arrives. Tapping the user area opens the
 * user page through LoginHelper.
 */
package com.rallevel.autoui.ui.activity.launcher.dilink3;

import com.rallevel.autoui.common.util.DateUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.common.setting.TimeFormatMode;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.binding.Dilink3TopBinding;
import com.rallevel.autoui.helper.LoginHelper;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.weather.WeatherViewInfo;
import com.rallevel.autoui.manage.weather.WeatherIconMapper;
import com.rallevel.autoui.manage.weather.WeatherCache;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.user.event.DualFlagEvent;


import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Dilink3TopView extends BaseThemeView<Dilink3TopBinding> implements View.OnClickListener {

    /**
     * Last time string posted to the view; it starts null, so the first refresh always updates the
     * text.
     */
    private String lastTime;

    public Dilink3TopView(Context context) {
        super(context);
    }

    /**
     * Synchronized because it runs on EventBus background threads and from ThreadManager.execute.
     * It posts to the main thread only when the formatted text changes; for example, repeated
     * ticks within 09:41 post once.
     */
    private synchronized void refreshTime() {
        String text = DateUtils.formatNow(TimeFormatMode.is24Hour() ? "HH:mm" : "hh:mm");
        if (!MiscUtils.equalsSafe(text, lastTime)) {
            lastTime = text;
            ThreadManager.getInstance().postToMain(() -> getViewBinding().time.setText(text));
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // Only the user area is wired to onClick.
        getViewBinding().user.setOnClickListener(this);
    }
    @Override
    protected void onStart() {
        // Sets the signed-in flag from whether a local user exists, passes false as the second
        // flag, and reuses the event handler to draw the user section.
        onEvent(new DualFlagEvent(AppEx.getInstance().getLocalUser() != null, false));
        if (WeatherCache.getInstance().getWeatherData() != null) {
            weatherEvent(WeatherCache.getInstance().getWeatherData());
        }
        // The first time refresh runs off the main thread, like the tick-driven ones.
        ThreadManager.getInstance().execute(this::refreshTime);
    }
    public Dilink3TopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Dilink3TopBinding createBinding(LayoutInflater inflater) {
        return Dilink3TopBinding.inflate(inflater);
    }


    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, getViewBinding().user)) {
            LoginHelper.openUserPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TickEvent event) {
        refreshTime();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DualFlagEvent event) {
        // Default remark from a string resource, with the substring DUDU removed if present; it is
        // shown whenever no user remark is available.
        String remark = StringResHelper.getString(2131691279);
        if (remark.contains("DUDU")) {
            remark = remark.replace("DUDU", "");
        }
        if (event.enabled) {
            // Clears the previous image before Glide loads the user picture; the same drawable
            // serves as placeholder and as error image.
            getViewBinding().avatar.setImageResource(0);
            Glide.with(getContext())
                    .load(UrlUtil.toFullUrl(AppEx.getInstance().getLocalUser().getUserPic()))
                    .error(2131234313)
                    .placeholder(2131234313)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The avatar is marked as a custom image only after a successful load;
                            // returning false still lets Glide set the drawable into the view.
                            getViewBinding().avatar.setCustomImage(true);
                            return false;
                        }
                    }).into(getViewBinding().avatar);

            getViewBinding().nickname.setText(AppEx.getInstance().getLocalUser().getNickname());

            // An empty user remark falls back to the default remark.
            if (MiscUtils.isEmpty(AppEx.getInstance().getLocalUser().getRemark())) {
                getViewBinding().remark.setText(remark);
            } else {
                getViewBinding().remark.setText(AppEx.getInstance().getLocalUser().getRemark());
            }
        } else {
            // Signed-out state: default avatar and nickname, the default remark, and the
            // custom-image flag reset.
            getViewBinding().avatar.setImageResource(2131558589);
            getViewBinding().nickname.setText(2131691280);
            getViewBinding().remark.setText(remark);
            getViewBinding().avatar.setCustomImage(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void weatherEvent(WeatherViewInfo weatherEvent) {
        // Nothing is redrawn when the info is empty, so the previous weather stays on screen.
        if (MiscUtils.isNotEmpty(weatherEvent.getWeatherInfo())) {

            getViewBinding().weatherIcon.setImageResource(WeatherIconMapper.getWeatherIcon(weatherEvent.getWeatherInfo().getNowWeather()));
            String temp;
            // isVisible picks nowTemp or nowTempF; in both cases the current TemperatureUnit
            // symbol is appended.
            if (weatherEvent.isVisible()) {
                temp = weatherEvent.getWeatherInfo().getNowTemp() + TemperatureUnit.symbol();
            } else {
                temp = weatherEvent.getWeatherInfo().getNowTempF() + TemperatureUnit.symbol();
            }
            getViewBinding().weather.setText(weatherEvent.getWeatherInfo().getNowWeatherDescribe() + " " + temp);

            // City and time are joined as city-time, so a city with time 10:00 reads city-10:00.
            // If only one is set, that one is shown. If neither is set, a fixed string resource is
            // shown.
            if (MiscUtils.isNotEmpty(weatherEvent.getCity())) {
                if (MiscUtils.isNotEmpty(weatherEvent.getTime())) {
                    getViewBinding().location.setText(weatherEvent.getCity() + "-" + weatherEvent.getTime());
                } else {
                    getViewBinding().location.setText(weatherEvent.getCity());
                }
            } else {
                if (MiscUtils.isNotEmpty(weatherEvent.getTime())) {
                    getViewBinding().location.setText(weatherEvent.getTime());
                } else {
                    getViewBinding().location.setText(2131691327);
                }
            }
        }
    }
}
