/*
 * Wraps one of five generated clock view bindings behind a single type, so launcher code can reach
 * the clock view and its text views without knowing which layout was inflated. The static inflate
 * method is the only way to build an instance. It reads the saved launcher mode, car mode, the
 * screen layout checks and launcher preferences, then inflates the matching binding. A private
 * constructor copies that binding's root and child views into the shared fields, and getRoot
 * returns the inflated root for attaching to a parent like any ViewBinding.
 */
package com.rallevel.autoui.ui.activity.launcher.binding;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.binding.ClockCardBinding;
import com.rallevel.autoui.binding.ClockDateBinding;
import com.rallevel.autoui.binding.ClockItemBinding;
import com.rallevel.autoui.binding.ClockItemBinding2;
import com.rallevel.autoui.binding.ClockItemBinding3;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.view.SkinClockView;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public class LauncherClockPanel implements ViewBinding {
    private final SkinFrameLayout root;
    public final SkinClockView clockView;
    public final SkinTextView textOne;
    /**
     * Null for the ClockItemBinding2, ClockDateBinding and ClockItemBinding layouts, so callers
     * must check it before use; every constructor assigns the other public fields from its
     * binding.
     */
    public final SkinTextView textTwo;
    public final SkinTextView textThree;

    /**
     * Maps the binding's dateText and timeText to textOne and textThree; this layout supplies
     * nothing for textTwo.
     */
    private LauncherClockPanel(ClockItemBinding2 v) {
        this.root = v.getRoot();
        this.clockView = v.clockView;
        this.textOne = v.dateText;
        this.textTwo = null;
        this.textThree = v.timeText;
    }

    private LauncherClockPanel(ClockItemBinding3 v) {
        this.root = v.getRoot();
        this.clockView = v.clockView;
        this.textOne = v.dateText;
        this.textTwo = v.lunarText;
        this.textThree = v.timeText;
    }

    private LauncherClockPanel(ClockDateBinding v) {
        this.root = v.getRoot();
        this.clockView = v.clock;
        this.textOne = v.date;
        this.textTwo = null;
        this.textThree = v.time;
    }

    private LauncherClockPanel(ClockCardBinding v) {
        this.root = v.getRoot();
        this.clockView = v.clock;
        this.textOne = v.tvDate;
        this.textTwo = v.tvNongli;
        this.textThree = v.tvTime;
    }

    private LauncherClockPanel(ClockItemBinding v) {
        this.root = v.getRoot();
        this.clockView = v.clock;
        this.textOne = v.dateText;
        this.textTwo = null;
        this.textThree = v.timeText;
    }

    /**
     * Checks run top to bottom and the first match wins, so saved mode 4 or 2 overrides car mode
     * and every screen or preference test. Example: the mode is neither 4 nor 2, car mode is off,
     * isLayout2 is true and neither mini preference is stored. MINI2 then reads its default false
     * and MINI its default true, so ClockItemBinding3 is inflated.
     */
    public static LauncherClockPanel inflate(LayoutInflater inflater) {
        if (LauncherMode.loadSavedMode() == 4) {
            return new LauncherClockPanel(ClockItemBinding3.inflate(inflater));
        } else if (LauncherMode.loadSavedMode() == 2) {
            return new LauncherClockPanel(ClockItemBinding.inflate(inflater));
        } else if (LauncherMode.isCarMode()) {
            return new LauncherClockPanel(ClockDateBinding.inflate(inflater));
        } else {
            if (ScreenMetrics.isLayout2()) {
                if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                    return new LauncherClockPanel(ClockItemBinding2.inflate(inflater));
                } else if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)) {
                    return new LauncherClockPanel(ClockItemBinding3.inflate(inflater));
                } else {
                    return new LauncherClockPanel(ClockCardBinding.inflate(inflater));
                }
            } else if (ScreenMetrics.isDaiyuLayout()) {
                return new LauncherClockPanel(ClockCardBinding.inflate(inflater));
            } else if (PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)) {
                return new LauncherClockPanel(ClockItemBinding3.inflate(inflater));
            } else {
                return new LauncherClockPanel(ClockCardBinding.inflate(inflater));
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
