/*
 * Picks one of five generated app-grid layouts from the saved launcher mode, car mode, screen type
 * and stored preferences, inflates it, and copies its views into one set of public fields so
 * callers can treat every variant the same way. The static inflate method is the only entry point:
 * it makes the choice and passes the inflated binding to the matching private constructor. Each
 * constructor maps that binding's differently named views onto appItem1 to appItem8 and separator1
 * to separator4. The three smaller layouts fill only some of these fields and leave the rest null,
 * so callers must check each one before use.
 */
package com.rallevel.autoui.ui.activity.launcher.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.binding.AppGridBinding;
import com.rallevel.autoui.binding.AppGridBinding4;
import com.rallevel.autoui.binding.AppGridBinding6;
import com.rallevel.autoui.binding.AppGridBinding7;
import com.rallevel.autoui.binding.AppItemsBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.view.SkinAppItemView;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;

/**
 * Hands out the chosen binding's root through getRoot, so an instance can be used wherever a
 * ViewBinding is expected.
 */
public class AppLauncherLayout implements ViewBinding {

    private final SkinFrameLayout root;

    /**
     * Every constructor sets appItem1 to appItem3 and appItem7. The AppGridBinding4,
     * AppGridBinding6 and AppGridBinding7 constructors leave appItem4 to appItem6 and appItem8
     * null.
     */
    public final SkinAppItemView appItem1;
    public final SkinAppItemView appItem2;
    public final SkinAppItemView appItem3;
    public final SkinAppItemView appItem4;
    public final SkinAppItemView appItem5;
    public final SkinAppItemView appItem6;
    public final SkinAppItemView appItem7;
    public final SkinAppItemView appItem8;

    /**
     * separator1 and separator3 are set by every constructor. Those same three small layouts leave
     * separator2 and separator4 null.
     */
    public final View separator1;
    public final View separator2;
    public final View separator3;
    public final View separator4;


    /**
     * The checks run top to bottom and the first match wins. A saved mode of 4 or 2 outranks car
     * mode, and car mode outranks the screen checks, so a car-mode device with mode 2 saved still
     * gets AppGridBinding6. The saved mode is read again for each comparison.
     */
    public static AppLauncherLayout inflate(LayoutInflater inflater) {
        if (LauncherMode.loadSavedMode() == 4) {
            return new AppLauncherLayout(AppGridBinding.inflate(inflater));
        }

        if (LauncherMode.loadSavedMode() == 2) {
            return new AppLauncherLayout(AppGridBinding6.inflate(inflater));
        }

        if (LauncherMode.isCarMode()) {
            return new AppLauncherLayout(AppGridBinding4.inflate(inflater));
        }

        // On a layout2 screen the MINI2 preference (default false) is tested before MINI (default
        // true). With neither one stored, MINI2 reads false and MINI reads true, so AppGridBinding
        // is used. When isLayout2 is true, isDaiyuLayout is never consulted.
        if (ScreenMetrics.isLayout2()) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                return new AppLauncherLayout(AppGridBinding7.inflate(inflater));
            }
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)) {
                return new AppLauncherLayout(AppGridBinding.inflate(inflater));
            }
            return new AppLauncherLayout(AppItemsBinding.inflate(inflater));
        }

        if (ScreenMetrics.isDaiyuLayout()) {
            return new AppLauncherLayout(AppItemsBinding.inflate(inflater));
        }
        // The remaining screens use the AppItemsBinding list unless DLAYOUT_USE_MINI, which
        // defaults to false, selects the AppGridBinding grid.
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)) {
            return new AppLauncherLayout(AppGridBinding.inflate(inflater));
        }
        return new AppLauncherLayout(AppItemsBinding.inflate(inflater));
    }

    private AppLauncherLayout(AppItemsBinding binding) {
        root = binding.getRoot();

        appItem1 = binding.appOne;
        appItem2 = binding.appTwo;
        appItem3 = binding.appThree;
        appItem4 = binding.appFour;
        appItem5 = binding.appFive;
        appItem6 = binding.appSix;
        appItem7 = binding.appSeven;
        appItem8 = binding.appEight;

        separator1 = binding.slotFrameOne;
        separator2 = binding.slotFrameTwo;
        separator3 = binding.slotFrameThree;
        separator4 = binding.slotFrameFour;
    }

    private AppLauncherLayout(AppGridBinding binding) {
        root = binding.getRoot();

        appItem1 = binding.appItem1;
        appItem2 = binding.appItem2;
        appItem3 = binding.appItem3;
        appItem4 = binding.appItem4;
        appItem5 = binding.appItem5;
        appItem6 = binding.appItem6;
        appItem7 = binding.appItem7;
        appItem8 = binding.appItem8;

        separator1 = binding.panel11;
        separator2 = binding.panel12;
        separator3 = binding.panel21;
        separator4 = binding.panel22;
    }

    /**
     * This layout has only four app views. app4 goes into appItem7, not appItem4, which puts the
     * fourth item in the same field that AppGridBinding4 and AppGridBinding6 use.
     */
    private AppLauncherLayout(AppGridBinding7 binding) {
        root = binding.getRoot();

        appItem1 = binding.app1;
        appItem2 = binding.app2;
        appItem3 = binding.app3;
        appItem4 = null;
        appItem5 = null;
        appItem6 = null;
        appItem7 = binding.app4;
        appItem8 = null;

        separator1 = binding.panelOne;
        separator2 = null;
        separator3 = binding.panelTwo;
        separator4 = null;
    }

    private AppLauncherLayout(AppGridBinding4 binding) {
        root = binding.getRoot();

        appItem1 = binding.appItem1;
        appItem2 = binding.appItem2;
        appItem3 = binding.appItem3;
        appItem4 = null;
        appItem5 = null;
        appItem6 = null;
        appItem7 = binding.appItem4;
        appItem8 = null;

        separator1 = binding.panel11;
        separator2 = null;
        separator3 = binding.panel21;
        separator4 = null;
    }

    private AppLauncherLayout(AppGridBinding6 binding) {
        root = binding.getRoot();

        appItem1 = binding.app1;
        appItem2 = binding.app2;
        appItem3 = binding.app3;
        appItem4 = null;
        appItem5 = null;
        appItem6 = null;
        appItem7 = binding.app7;
        appItem8 = null;

        separator1 = binding.root11;
        separator2 = null;
        separator3 = binding.root21;
        separator4 = null;
    }

    /**
     * Returns the root of whichever layout inflate chose. The root is fixed when the instance is
     * built.
     */
    @Override
    public SkinFrameLayout getRoot() {
        return root;
    }
}
