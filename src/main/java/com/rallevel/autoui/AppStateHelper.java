/*
 * Static hooks for launcher start-up, drive mode and the now-trip dialog. Each acts at once and
 * keeps no state of its own; drive mode reads and writes the stored navigation type through
 * NavType.
 */
package com.rallevel.autoui;

import android.app.Activity;

import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.NaviInfoPopup;
import com.rallevel.autoui.ui.dialog.newUi2.NowTripDialog2;

/**
 * 应用状态辅助类
 * 行为钩子：应用状态管理
 */
public class AppStateHelper {

    /**
     * The activity argument is not used; every call creates and shows a new NaviInfoPopup.
     */
    public static void runLauncherInit(LauncherActivity activity) {
        new NaviInfoPopup().show();
    }

    /**
     * Only a stored type of 2 is changed: outside the normal region it becomes 99, inside it
     * becomes 1. Any other value is left as it is.
     */
    public static void applyDriveMode(AppEx app) {
        if (NavType.loadType() == 2) {
            if (!RegionManager.isNormalRegion()) {
                NavType.saveType(99);
            } else {
                NavType.saveType(1);
            }
        }
    }

    /** The home's now-trip view (the NOW_TRIP widget, the trip prompt while recording). */
    public static void prepareActivity(Activity activity) {
        new NowTripDialog2(activity).showDialog();
    }
}
