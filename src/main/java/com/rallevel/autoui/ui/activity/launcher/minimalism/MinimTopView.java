/*
 * Drives the minimalism launcher header: a clock, the local user's avatar, nickname and welcome
 * line, and a two-line weather summary. The clock text is recomputed on background threads, once
 * at start and on every TickEvent, but posted to the main thread only when the formatted minute
 * string changes. User and weather state arrive as EventBus events on the main thread.
 * onViewsInitialized replays the current user state and any cached weather once, so the header is
 * filled before the first event arrives. Tapping the user area opens DialogLauncher's dialog.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import app.ble.util.ByteUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.HeadWeatherBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.common.setting.TimeFormatMode;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.manage.weather.WeatherCache;
import com.rallevel.autoui.manage.weather.WeatherIcons;
import com.rallevel.autoui.manage.weather.WeatherViewInfo;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.permission.DialogLauncher;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.user.event.DualFlagEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MinimTopView extends BaseThemeView<HeadWeatherBinding> implements View.OnClickListener {
    public MinimTopView(Context context) {
        super(context);
    }

    /**
     * Last clock string posted to the view. initViews compares against it, so an unchanged minute
     * causes no UI post.
     */
    private String lastTimeText;

    /**
     * Synchronized because it runs from the executor at start and from background TickEvent
     * delivery, and these could overlap. The check-and-set of lastTimeText must not interleave.
     * The pattern follows the 24-hour setting, so 14:05 shows as "14:05" or as "02:05".
     */
    private synchronized void initViews() {
        String formatNow = DateUtils.formatNow(TimeFormatMode.is24Hour() ? "HH:mm" : "hh:mm");
        if (!MiscUtils.equalsSafe(formatNow, lastTimeText)) {
            lastTimeText = formatNow;
            ThreadManager.getInstance().postToMain(() -> {
                getViewBinding().time.setText(formatNow);
            });
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        getViewBinding().user.setOnClickListener(this);
    }

    @Override
    public void onViewsInitialized() {
        // Builds an event from whether a local user exists and feeds it straight to the handler,
        // so the header matches the current sign-in state without waiting for a posted event.
        onEvent(new DualFlagEvent(AppEx.getInstance().getLocalUser() != null, false));

        // Cached weather, if there is any, is applied the same way. With none, the weather lines
        // keep their layout defaults until a WeatherViewInfo event arrives.
        if (WeatherCache.getInstance().getWeatherData() != null) {
            weatherEvent(WeatherCache.getInstance().getWeatherData());
        }

        // The first clock update runs on a worker, like the later tick updates.
        ThreadManager.getInstance().execute(() -> {
            initViews();
        });
    }

    @Override
    public void onClick(View v) {
        // Only the user area reacts. Clicks from any other view are ignored.
        if (ByteUtil.equalsSafe(v, getViewBinding().user)) {
            DialogLauncher.showDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DualFlagEvent e) {
        // Default welcome text: the string resource with the "DUDU" token removed. It is used when
        // no remark is set and in the signed-out state.
        String wel = StringResHelper.getString(2131691143).replace("DUDU", "");
        if (e.enabled) {
            // Clears the previous image before Glide loads, so an old avatar is not shown. The
            // default header drawable covers both loading and errors.
            getViewBinding().ivHead.setImageResource(0);
            Glide.with(getContext())
                    .load(UrlUtil.toFullUrl(AppEx.getInstance().getLocalUser().getUserPic()))
                    .error(R.drawable.ico_default_header_dual)
                    .placeholder(R.drawable.ico_default_header_dual)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable e, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            getViewBinding().ivHead.setCustomImage(true);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(getViewBinding().ivHead);
            getViewBinding().tvNickname.setText(AppEx.getInstance().getLocalUser().getNickname());
            // A non-empty remark replaces the default welcome text.
            if (ByteUtil.isEmpty(AppEx.getInstance().getLocalUser().getRemark())) {
                getViewBinding().tvWelcome.setText(wel);
            } else {
                getViewBinding().tvWelcome.setText(AppEx.getInstance().getLocalUser().getRemark());
            }
        } else {
            // The signed-out state restores the default header, the go-to-user prompt and the
            // default welcome. It also clears the custom-image flag that a successful avatar load
            // sets.
            getViewBinding().ivHead.setImageResource(R.drawable.ico_default_header2);
            getViewBinding().tvNickname.setText(R.string.s1178_go_to_user);
            getViewBinding().tvWelcome.setText(wel);
            getViewBinding().ivHead.setCustomImage(false);
        }
    }

    @Override
    protected HeadWeatherBinding createBinding(LayoutInflater inflater) {
        return HeadWeatherBinding.inflate(inflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void weatherEvent(WeatherViewInfo e) {
        // With empty weather info, nothing on the weather lines is changed.
        if (ByteUtil.isNotEmpty(e.getWeatherInfo())) {
            getViewBinding().ivWeather.setImageResource(WeatherIcons.getWeatherIconSmall(e.getWeatherInfo().getNowWeather()));
            // isVisible picks which temperature field is shown: getNowTemp when true, getNowTempF
            // otherwise. The unit symbol comes from the setting either way.
            String temp = e.isVisible() ? e.getWeatherInfo().getNowTemp()
                    + TemperatureUnit.symbol() : e.getWeatherInfo().getNowTempF() + TemperatureUnit.symbol();
            getViewBinding().tvLine1.setText(e.getWeatherInfo().getNowWeatherDescribe() + " " + temp);
            // The second line combines getTime's value with the city. Both present gives
            // "region-city", either one alone is shown as is, and neither gives the
            // position-failed text. The two long special administrative region names are shortened
            // before joining.
            if (MiscUtils.isNotEmpty(e.getTime())) {
                if (MiscUtils.isNotEmpty(e.getCity())) {
                    String time = e.getTime();
                    if (MiscUtils.equalsSafe(e.getTime(), "香港特别行政区")) {
                        time = "香港";
                    } else if (MiscUtils.equalsSafe(e.getTime(), "澳门特别行政区")) {
                        time = "澳门";
                    }
                    getViewBinding().tvLine2.setText(time + "-" + e.getCity());
                } else {
                    getViewBinding().tvLine2.setText(e.getTime());
                }
            } else {
                if (MiscUtils.isNotEmpty(e.getCity())) {
                    getViewBinding().tvLine2.setText(e.getCity());
                } else {
                    getViewBinding().tvLine2.setText(R.string.s986_position_failed);
                }
            }
        }
    }

    /**
     * Background delivery keeps date formatting off the main thread. initViews then posts only
     * when the minute text changed.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TickEvent e) {
        initViews();
    }
}
