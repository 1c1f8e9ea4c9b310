/*
 * Runs a popup panel that shows the current weather and an hourly forecast. The constructor picks
 * one of two layouts through inflateViews and wraps either one in WeatherPanelHolder, so later
 * code uses a single set of fields. show() checks a shared flag and the controller, animates in,
 * posts StateBarIntEvent 14, registers on EventBus, and draws any data cached in WeatherCache
 * through weatherEvent. Later WeatherViewInfo events redraw the panel. hide() clears the flag,
 * unregisters, and dismisses after a fade. A tap on the root or bottom frame, or a
 * StateBarIntEvent other than 14, triggers it.
 */
package com.rallevel.autoui.ui.activity.launcher.musicpopup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.WeatherBinding;
import com.rallevel.autoui.binding.WeatherHourBinding;
import com.rallevel.autoui.binding.WeatherLayoutBinding;
import com.rallevel.autoui.binding.WeatherPanelBinding;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.weatherAnim.WeatherAnimFactory;
import com.rallevel.autoui.common.weatherAnim.WeatherAnimView;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.weather.WeatherCache;
import com.rallevel.autoui.manage.weather.WeatherIconMapper;
import com.rallevel.autoui.manage.weather.WeatherViewInfo;
import com.rallevel.autoui.popup.PopupSizeUtil;
import com.rallevel.autoui.overlay.menu.PopupController;
import com.rallevel.autoui.repertory.server.model.WeatherInnerInfoRes;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeatherPanel implements View.OnClickListener {

    private final WeatherPanelHolder views;
    private final PopupController controller;


    public WeatherPanel() {
        ContextHelper.init(AppEx.getInstance());
        this.views = inflateViews(LayoutInflater.from(AppEx.getInstance()));
        views.bottomFrame.setOnClickListener(this);
        views.getRoot().setOnClickListener(this);
        controller = new PopupController();
        controller.setAutoRefresh(true);

        // The checks run in order, so a device matching several groups gets the first matching
        // branch's mode. Type-two devices choose by whether a top activity is tracked.
        if (DeviceConfig.isDuduOsDevice()) {
            controller.setMode(11);
        } else if (DeviceConfig.isTypeTwo()) {
            controller.setMode(ActivityTracker.getTopActivity() == null
                    ? 11
                    : 12);
        } else if (DeviceConfig.isLegacyGroup()) {
            controller.setMode(11);
        } else {
            controller.setMode(12);
        }

        // The layout uses the controller's overlay preference, so it runs after the mode has been
        // set.
        PanelLayout.layoutPanel(views.topFrame, views.bottomFrame, controller.isPreferOverlay());
        // Same threshold as DeviceTabPanel, 150dp in pixels minus 10, but the drag has only a hide
        // callback.
        PanelLayout.bindDrag(views.topFrame, views.divider,
                DensityUtils.dpToPx(AppEx.getInstance(), 150f) - 10, this::hide);
        // Type 7 devices turn font padding back on for the three main text views.
        if(DeviceConfig.isType7 ()){
            views.descText.setIncludeFontPadding(true);
            views.rangeText.setIncludeFontPadding(true);
            views.currentTemp.setIncludeFontPadding(true);
        }
    }

    /**
     * Draws from the cache by calling the subscriber method directly. With nothing cached, the
     * views keep their previous content.
     */
    private void refreshWeather() {
        if (WeatherCache.getInstance().getWeatherData() != null) {
            weatherEvent(WeatherCache.getInstance().getWeatherData());
        }
    }

    public void show() {
        if (AppFlags.weatherPopupShowing) {
            return;
        }

        if (!controller.canShow() || controller.isShowing()) {
            return;
        }


        // Same entry animation as DeviceTabPanel: slide up from the usable height and fade in the
        // bottom frame, both for getPopupWidth() milliseconds.
        if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
            views.topFrame.setY(ScreenSize.getUsableHeight());
            views.topFrame.animate().translationY(0).setDuration(PopupSizeUtil.getPopupWidth()).start();
            views.bottomFrame.setAlpha(0);
            views.bottomFrame.animate().alpha(1).setDuration(PopupSizeUtil.getPopupWidth()).setListener(null).start();
        } else {
            views.bottomFrame.setAlpha(1);
        }

        EventBus.getDefault().post(new StateBarIntEvent (14));
        AppFlags.weatherPopupShowing = true;

        controller.show(views.getRoot());

        // The cached draw happens after registering, so data already held is shown immediately.
        // Newer WeatherViewInfo events then redraw through the same method.
        EventBus.getDefault().register(this);
        refreshWeather();

    }

    @Override
    public void onClick(View view) {
        if (MiscUtils.equalsSafe(view, views.getRoot()) || MiscUtils.equalsSafe(view, views.bottomFrame)) {
            hide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIntEvent event) {
        if (event.value != 14) {
            hide();
        }
    }

    /**
     * Runs on the main thread, whether it is reached through EventBus or through refreshWeather.
     * It rebuilds the hour row on every call.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weatherEvent(WeatherViewInfo weatherViewInfo) {

        // Stops early, without touching any view, when the weather info is empty or has no hour
        // list.
        if (!MiscUtils.isNotEmpty(weatherViewInfo.getWeatherInfo()) ||
                weatherViewInfo.getWeatherInfo().getHourWeather() == null) {
            return;
        }

        // weatherViewInfo.isVisible() chooses between the plain temperatures and their F variants.
        // The suffix always comes from TemperatureUnit.symbol(), and the two ranges use different
        // string resources.
        views.currentTemp.setText(weatherViewInfo.isVisible() ?
                weatherViewInfo.getWeatherInfo().getNowTemp() + TemperatureUnit.symbol() :
                weatherViewInfo.getWeatherInfo().getNowTempF() + TemperatureUnit.symbol());

        views.descText.setText(weatherViewInfo.getWeatherInfo().getNowWeatherDescribe());
        views.rangeText.setText(weatherViewInfo.isVisible() ?
                StringResHelper.getFormattedString(R.string.txt_range_temp, weatherViewInfo.getWeatherInfo().getDayMin(), weatherViewInfo.getWeatherInfo().getDayMax()) :
                StringResHelper.getFormattedString(R.string.txt_range_temp2, weatherViewInfo.getWeatherInfo().getDayMinF(), weatherViewInfo.getWeatherInfo().getDayMaxF()));
        views.weatherIcon.setImageResource(WeatherIconMapper.getWeatherIcon(weatherViewInfo.getWeatherInfo().getNowWeather()));

        // 根据天气描述设置动画
        String weatherDesc = weatherViewInfo.getWeatherInfo().getNowWeatherDescribe();
        Drawable weatherAnim = WeatherAnimFactory.create(weatherDesc);
        views.weatherAnim.setImageDrawable(weatherAnim);

        // Old hour views are removed first; otherwise each event would append another row of
        // items.
        views.hourContainer.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(AppEx.getInstance());

        // Caps the hour items at 8 in special mode and at 12 otherwise. A 24-entry list therefore
        // produces 12 items in normal mode.
        int count = weatherViewInfo.getWeatherInfo().getHourWeather().size();
        if (LauncherMode.isSpecialMode()) {
            if (count > 8) {
                count = 8;
            }
        } else {
            if (count > 12) {
                count = 12;
            }
        }
        for (int i = 0; i < count; i++) {
            WeatherInnerInfoRes.HourInfo hourInfo = weatherViewInfo.getWeatherInfo().getHourWeather().get(i);
            HourItemHolder hourItemHolder = inflateHourItem(inflater);

            // In Chinese, the hour fills a string resource. Other languages reformat the hour with
            // "HH" and append ":00". If reformatting throws, the text stays "NA".
            if (LanguageManager.isChinese()) {
                hourItemHolder.timeText.setText(String.format(StringResHelper.getString(R.string.txt_hour_24), hourInfo.getHour()));
            } else {
                String dateStr = "NA";
                try {
                    dateStr = DateUtils.reformatDate(hourInfo.getHour() + "", "HH") + ":00";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                hourItemHolder.timeText.setText(dateStr);
            }

            // Hour temperatures choose between plain and F values by WeatherCache.isAvailable(),
            // while the current temperatures use weatherViewInfo.isVisible().
            hourItemHolder.tempText.setText(WeatherCache.getInstance().isAvailable() ?
                    hourInfo.getTemp() + TemperatureUnit.symbol() :
                    hourInfo.getTempF() + TemperatureUnit.symbol());
            hourItemHolder.icon.setImageResource(WeatherIconMapper.getDayNightIcon(hourInfo.getWeather()));

            // Zero width with weight 1 gives every hour item an equal share of the row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;

            views.hourContainer.addView(hourItemHolder.getRoot(), params);

        }

        // A present but empty hour list reaches this point with count 0. It hides the row and
        // shows the empty view instead.
        views.hourContainer.setVisibility(weatherViewInfo.getWeatherInfo().getHourWeather().isEmpty() ? View.GONE : View.VISIBLE);
        views.emptyText.setVisibility(weatherViewInfo.getWeatherInfo().getHourWeather().isEmpty() ? View.VISIBLE : View.GONE);


    }


    /**
     * Mirrors DeviceTabPanel.hide: it unregisters before fading the bottom frame and dismisses the
     * controller when the fade ends.
     */
    public void hide() {

        if (!controller.isShowing()) {
            return;
        }
        AppFlags.weatherPopupShowing = false;
        EventBus.getDefault().unregister(this);

        if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
            views.bottomFrame.animate().cancel();
            views.topFrame.animate().cancel();
            views.bottomFrame.animate().alpha(0).setDuration(PopupSizeUtil.getPopupWidth()).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    controller.dismiss();
                }
            }).start();
        } else {
            controller.dismiss();
        }
    }

    /**
     * Chooses the same layout family as inflateHourItem, since both branch on
     * LauncherMode.isSpecialMode(), so hour items match the panel they are added to.
     */
    public static WeatherPanelHolder inflateViews(LayoutInflater inflater) {
        if (LauncherMode.isSpecialMode()) {
            return new WeatherPanelHolder(WeatherPanelBinding.inflate(inflater));
        } else {
            return new WeatherPanelHolder(WeatherLayoutBinding.inflate(inflater));
        }
    }

    public static HourItemHolder inflateHourItem(LayoutInflater inflater) {
        if (LauncherMode.isSpecialMode()) {
            return new HourItemHolder(WeatherHourBinding.inflate(inflater));
        } else {
            return new HourItemHolder(WeatherBinding.inflate(inflater));
        }
    }

    /**
     * Gives one set of fields over two hour-item bindings whose views share names. Its private
     * constructors are reached through inflateHourItem.
     */
    public static class HourItemHolder implements ViewBinding {
        private final LinearLayout root;
        public final DnSkinTextView timeText;
        public final DnSkinTextView tempText;
        public final DnSkinImageView icon;

        @Override
        public LinearLayout getRoot() {
            return root;
        }

        private HourItemHolder(WeatherBinding binding) {
            this.root = binding.getRoot();
            this.icon = binding.weatherIcon;
            this.timeText = binding.hourText;
            this.tempText = binding.tempText;
        }

        private HourItemHolder(WeatherHourBinding binding) {
            this.root = binding.getRoot();
            this.icon = binding.weatherIcon;
            this.timeText = binding.hourText;
            this.tempText = binding.tempText;
        }
    }

    /**
     * Maps the differently named views of the two panel bindings onto one set of fields. divider
     * is the drag handle passed to bindDrag, topFrame slides in on show, and bottomFrame fades and
     * closes the panel on tap.
     */
    public static class WeatherPanelHolder implements ViewBinding {
        private final FrameLayout root;

        public final DnSkinImageView weatherIcon;
        public final DnSkinView divider;
        public final DnSkinTextView currentTemp;
        public final DnSkinTextView rangeText;
        public final DnSkinTextView descText;
        public final LinearLayout hourContainer;
        public final LinearLayout emptyText;
        public final DnSkinFrameLayout topFrame;
        public final DnSkinFrameLayout bottomFrame;
        public final WeatherAnimView weatherAnim;

        @Override
        public FrameLayout getRoot() {
            return root;
        }

        private WeatherPanelHolder(WeatherLayoutBinding binding) {
            this.root = binding.getRoot();

            this.weatherIcon = binding.weatherIcon;
            this.divider = binding.touchView;
            this.currentTemp = binding.tempText;
            this.rangeText = binding.tempMinMaxText;
            this.descText = binding.weatherText;
            this.hourContainer = binding.hourLayout;
            this.emptyText = binding.hourNodataLayout;
            DnSkinFrameLayout weatherLayout = binding.hourWeatherLayout;
            this.topFrame = binding.popupLayout;
            this.bottomFrame = binding.rootLayout;
            FrameLayout touchRoot = binding.touchLayout;
            this.weatherAnim = binding.waveView;
        }

        private WeatherPanelHolder(WeatherPanelBinding binding) {
            this.root = binding.getRoot();

            this.weatherIcon = binding.ivWeather;
            this.divider = binding.showTouch;
            this.currentTemp = binding.tvTemp;
            this.rangeText = binding.tvTempMinMax;
            this.descText = binding.tvWeather;
            this.hourContainer = binding.vHour;
            this.emptyText = binding.vHourNodata;
            DnSkinFrameLayout weatherLayout = binding.vHourWeather;
            this.topFrame = binding.vPopup;
            this.bottomFrame = binding.vRoot;
            FrameLayout touchRoot = binding.vTouch;
            this.weatherAnim = binding.vWav;

        }
    }
}
