/*
 * Shows the current weather as an icon and temperature text in the launcher prompt bar.
 * createBinding picks one of four generated layouts from the status-bar style and prompt size
 * mode, and WeatherViewHolder gives each the same root, icon and text fields, so the rest of the
 * class works with one shape. Weather reaches weatherEvent on the main thread from EventBus, or
 * from WeatherCache when onRefresh replays it. Style 1 is read again at render and click time to
 * decide both the text format and what a click does.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.screen.ScreenMetrics;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.binding.WeatherBindingDefault;
import com.rallevel.autoui.binding.WeatherBindingDetailed;
import com.rallevel.autoui.binding.WeatherBindingLarge;
import com.rallevel.autoui.binding.WeatherBindingSmall;
import com.rallevel.autoui.manage.weather.WeatherViewInfo;
import com.rallevel.autoui.manage.weather.WeatherIconMapper;
import com.rallevel.autoui.manage.weather.WeatherCache;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;
import com.rallevel.autoui.ui.activity.launcher.nbl.NblPipController;
import com.rallevel.autoui.widget.DeviceFlags;
import com.rallevel.autoui.widget.pop.prompt.action.themed.PromptAction;
import com.rallevel.autoui.widget.pop.prompt.action.themed.WeatherPromptAction;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import me.jessyan.autosize.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptWeatherView extends
    BaseThemeView<LPromptWeatherView.WeatherViewHolder> implements View.OnClickListener,
    View.OnLongClickListener {

    public LPromptWeatherView(Context context) {
        super(context);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // Listeners are set on this whole view, so a tap anywhere on its icon or text reaches
        // onClick and onLongClick.
        setOnLongClickListener(this);
        setOnClickListener(this);
        // Font padding is turned on only for devices that DeviceInfo flags; elsewhere the layout's
        // own setting stays.
        if (DeviceInfo.needsFontPadding()) {
            getViewBinding().temperatureText.setIncludeFontPadding(true);
        }
    }

    @Override
    protected void onRefresh() {
        // With no cached data nothing is redrawn and the current content stays as it is.
        if (WeatherCache.getInstance().getWeatherData() != null) {
            weatherEvent(WeatherCache.getInstance().getWeatherData());
        }
    }

    @Override
    public void onClick(View view) {
        // Style 1 opens the popup only once cached weather exists, so a click before the first
        // update does nothing. Other styles hand the click off as IntEvent(17) on the default
        // EventBus.
        if (StateBarStyle.loadStyleId() == 1) {
            if (WeatherCache.getInstance().getWeatherData() != null) {
                // By De Morgan the flag is isAccessibilityMode() && the context is a
                // DuduAccessibilityService; it is true only when both hold.
                PromptAction weatherPromptAction = new WeatherPromptAction(
                    !(!DeviceInfo.isAccessibilityMode() || !(getContext() instanceof DuduAccessibilityService)));
                // The root is highlighted after show() and reset to no_skin_bkz by this listener
                // when the popup is dismissed.
                weatherPromptAction.setOnDismissListener(() -> {
                    getViewBinding().getRoot().setBackgroundResource(R.color.no_skin_bkz);
                });
                weatherPromptAction.setAnchor(view);
                weatherPromptAction.show();
                getViewBinding().getRoot().setBackgroundResource(R.drawable.sp_white_aa_r_6);
            }
        } else {
            EventBus.getDefault()
                .post(new IntEvent(17));
        }
    }

    /**
     * 长按交给父布局处理
     */
    @Override
    public boolean onLongClick(View view) {
        if (getParent() != null) {
            ((View) getParent()).performLongClick();
        }
        return true;
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weatherEvent(WeatherViewInfo event) {
        // Events with empty weather info are ignored, so the previous icon and text remain.
        if (MiscUtils.isNotEmpty(event.getWeatherInfo())) {
            // Style 1 shows only the temperature with the alternate icon set. The unit suffix
            // comes from TemperatureUnit.symbol() in both branches, and isCelsius only picks which
            // temperature field is used.
            if (StateBarStyle.loadStyleId() == 1) {
                getViewBinding().weatherIcon
                    .setImageResource(WeatherIconMapper.getDayNightIcon(event.getWeatherInfo().getNowWeather()));
                // isVisible() picks getNowTemp() when true and getNowTempF() when false. For
                // example, true with a current temperature of 21 gives 21 followed by the unit
                // symbol.
                getViewBinding().temperatureText.setText(
                    event.isVisible() ? event.getWeatherInfo().getNowTemp() + TemperatureUnit.symbol()
                        : event.getWeatherInfo().getNowTempF() + TemperatureUnit.symbol());
            } else {
                getViewBinding().weatherIcon
                    .setImageResource(WeatherIconMapper.getWeatherIcon(event.getWeatherInfo().getNowWeather()));
                // Other styles put the description and a space in front. For example, a
                // description of Sunny with 21 renders as Sunny 21 followed by the symbol.
                getViewBinding().temperatureText.setText(
                    event.getWeatherInfo().getNowWeatherDescribe() + " " + (event.isVisible()
                        ? event.getWeatherInfo().getNowTemp() + TemperatureUnit.symbol()
                        : event.getWeatherInfo().getNowTempF() + TemperatureUnit.symbol()));
            }
        }
    }

    @Override
    protected WeatherViewHolder createBinding(LayoutInflater inflater) {
        // Style 1 always gets the detailed layout, whatever the prompt mode. Otherwise mode 2
        // gives the large layout, mode 1 the small one, and any other value the default layout.
        if (StateBarStyle.loadStyleId() == 1) {
            return new WeatherViewHolder(WeatherBindingDetailed.inflate(inflater));
        }
        int sizeType = PromptLayoutUtil.getPromptMode(inflater.getContext());
        if (sizeType == 2) {
            return new WeatherViewHolder(WeatherBindingLarge.inflate(inflater));
        } else if (sizeType == 1) {
            return new WeatherViewHolder(WeatherBindingSmall.inflate(inflater));
        }

        return new WeatherViewHolder(WeatherBindingDefault.inflate(inflater));
    }

    /**
     * Wraps the four generated bindings, which each expose getRoot(), icon and text, as one
     * ViewBinding type. The constructors are private, so only the enclosing class creates holders.
     */
    public static class WeatherViewHolder implements ViewBinding {

        private final SkinLinearLayout rootLayout;
        public final SkinImageView weatherIcon;
        public final SkinTextView temperatureText;

        @Override
        public SkinLinearLayout getRoot() {
            return rootLayout;
        }

        private WeatherViewHolder(WeatherBindingDefault binding) {
            rootLayout = binding.getRoot();
            weatherIcon = binding.icon;
            temperatureText = binding.text;
        }

        private WeatherViewHolder(WeatherBindingSmall binding) {
            rootLayout = binding.getRoot();
            weatherIcon = binding.icon;
            temperatureText = binding.text;
        }

        private WeatherViewHolder(WeatherBindingLarge binding) {
            rootLayout = binding.getRoot();
            weatherIcon = binding.icon;
            temperatureText = binding.text;
        }

        /**
         * Only the detailed layout resizes itself after inflation; the other three keep the sizes
         * from their XML.
         */
        private WeatherViewHolder(WeatherBindingDetailed binding) {
            rootLayout = binding.getRoot();
            weatherIcon = binding.icon;
            temperatureText = binding.text;

            // Large layouts come first: a 38dp icon and 26dp text, and the accessibility or
            // overlay sizing below is skipped.
            if (ScreenMetrics.isLargeLayout()) {
                int iconSize = DensityUtils.dpToPx(binding.getRoot().getContext(), 38);
                temperatureText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                ViewGroup.LayoutParams layoutParams = weatherIcon.getLayoutParams();
                layoutParams.height = iconSize;
                layoutParams.width = iconSize;
            } else if (DeviceInfo.isAccessibilityMode() || DeviceFlags.isOverlayMode()) {
                // ContextHelper is initialised with this view's context before any size is
                // chosen.
                ContextHelper.init(binding.getRoot().getContext());
                // 在无障碍服务中显示时按状态栏高度缩放图标和文字
                int iconSize;
                // Inside the accessibility service the icon is as tall as the status bar and the
                // text is 26/42 of that height. The 1.0f keeps the maths in float, so a 50px bar
                // gives about 30.95px text rather than the 30 that integer division would give.
                if (binding.getRoot().getContext() instanceof DuduAccessibilityService) {
                    iconSize = ScreenUtils.getStatusBarHeight();
                    temperatureText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        iconSize * 1.0f * 26 / 42);
                } else if (NblPipController.isSmall()) {
                    // In other contexts a small PiP state gets a 31dp icon with 18dp text;
                    // otherwise the sizes match the large layout.
                    iconSize = DensityUtils.dpToPx(binding.getRoot().getContext(), 31);
                    temperatureText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                } else {
                    iconSize = DensityUtils.dpToPx(binding.getRoot().getContext(), 38);
                    temperatureText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                }
                // The icon's existing LayoutParams object is changed in place, so its other layout
                // fields stay as inflated.
                ViewGroup.LayoutParams layoutParams = weatherIcon.getLayoutParams();
                layoutParams.height = iconSize;
                layoutParams.width = iconSize;
            }
        }
    }
}
