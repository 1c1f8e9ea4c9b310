/*
 * Wraps one of five generated weather item bindings behind a single type exposing an icon view and
 * three text views, so launcher code can update the item without knowing which layout is active.
 * The static inflate method chooses the binding from the saved launcher mode, car mode, the screen
 * layout checks and launcher preferences. It then hands the binding to a private constructor that
 * copies the root, icon and text views into the public fields, and getRoot returns that root for
 * attaching to a parent.
 */
package com.rallevel.autoui.ui.activity.launcher.binding;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.binding.WeatherCardBinding;
import com.rallevel.autoui.binding.WeatherCardBinding2;
import com.rallevel.autoui.binding.WeatherItemBinding;
import com.rallevel.autoui.binding.WeatherItemBinding2;
import com.rallevel.autoui.binding.WeatherItemBinding4;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public class LauncherItemPanel implements ViewBinding {
    private final SkinFrameLayout root;
    /**
     * Every constructor assigns a view to each of these fields; none is set to null.
     */
    public final SkinImageView iconView;
    public final SkinTextView textOne;
    public final SkinTextView textTwo;
    public final SkinTextView textThree;

    /**
     * textOne, textTwo and textThree take the location, weather and temperature text views. The
     * other constructors fill the same three slots in the same order from their own bindings' text
     * views.
     */
    private LauncherItemPanel(WeatherItemBinding v) {
        this.root = v.getRoot();
        this.iconView = v.weatherImage;
        this.textOne = v.locationText;
        this.textTwo = v.weatherText;
        this.textThree = v.tempText;
        ItemFrameLayout base = v.baseLayout;
    }

    private LauncherItemPanel(WeatherItemBinding4 v) {
        this.root = v.getRoot();
        this.iconView = v.weatherIcon;
        this.textOne = v.locationText;
        this.textTwo = v.conditionText;
        this.textThree = v.temperatureText;
        ItemFrameLayout base = v.baseLayout;
    }

    private LauncherItemPanel(WeatherItemBinding2 v) {
        this.root = v.getRoot();
        this.iconView = v.weatherIcon;
        this.textOne = v.dzText;
        this.textTwo = v.tqText;
        this.textThree = v.wdText;
        ItemFrameLayout base = v.base;
    }

    private LauncherItemPanel(WeatherCardBinding v) {
        this.root = v.getRoot();
        this.iconView = v.weatherIcon;
        this.textOne = v.address;
        this.textTwo = v.condition;
        this.textThree = v.temperature;
        ItemFrameLayout base = v.base;
    }

    private LauncherItemPanel(WeatherCardBinding2 v) {
        this.root = v.getRoot();
        this.iconView = v.weatherIcon;
        this.textOne = v.dzTextView;
        this.textTwo = v.tqTextView;
        this.textThree = v.wdTextView;
        ItemFrameLayout base = v.baseLayout;
    }

    /**
     * Branches are tested in order and the first match wins. Example: not mode 4 or 2, car mode
     * off, isLayout2 true and SDATA_LAUNCHER_LAYOUT_USE_MINI2 stored as true gives
     * WeatherCardBinding2, and SDATA_LAUNCHER_LAYOUT_USE_MINI is never read in that case.
     */
    public static LauncherItemPanel inflate(LayoutInflater inflater) {
        if (LauncherMode.loadSavedMode() == 4) {
            return new LauncherItemPanel(WeatherItemBinding4.inflate(inflater));
        } else if (LauncherMode.loadSavedMode() == 2) {
            return new LauncherItemPanel(WeatherItemBinding2.inflate(inflater));
        } else if (LauncherMode.isCarMode()) {
            return new LauncherItemPanel(WeatherItemBinding.inflate(inflater));
        } else {
            if (ScreenMetrics.isLayout2()) {
                if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                    return new LauncherItemPanel(WeatherCardBinding2.inflate(inflater));
                } else if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)) {
                    return new LauncherItemPanel(WeatherItemBinding4.inflate(inflater));
                } else {
                    return new LauncherItemPanel(WeatherCardBinding.inflate(inflater));
                }
            } else if (ScreenMetrics.isDaiyuLayout()) {
                return new LauncherItemPanel(WeatherCardBinding.inflate(inflater));
            } else if (PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)) {
                return new LauncherItemPanel(WeatherItemBinding4.inflate(inflater));
            } else {
                return new LauncherItemPanel(WeatherCardBinding.inflate(inflater));
            }
        }
    }

    /**
     * Returns the root of whichever binding inflate chose.
     */
    @Override
    public SkinFrameLayout getRoot() {
        return this.root;
    }
}
