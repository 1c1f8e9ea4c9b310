/*
 * Process-wide static flags and values that other code reads and writes. getDisplayLevel derives
 * the level to show from screenOn, the status-bar mode and whether an activity is in the
 * foreground.
 */
package com.rallevel.autoui.common;

import com.rallevel.autoui.ui.statebar.StateBarMode;

/**
 * 应用标识类
 * 行为钩子：布尔标志和运行时状态
 */
public class AppFlags {

    public static boolean hideMusicPopup=false;
    public static boolean hidePhonePopup;
    public static boolean hideEnergyPopup;
    public static boolean hideTripPopup;
    public static boolean hideTyrePopup;
    public static boolean hideWeatherPopup;
    public static boolean flagI;
    public static boolean flagJ;
    public static boolean checkerStopped;
    public static boolean popupShowing;
    public static boolean promptShowing;
    public static boolean weatherPopupShowing;
    public static boolean musicPopupShowing;
    public static boolean devicePopupShowing;
    public static boolean flagN;

    public static int level;
    public static long timestamp;
    public static String text = "";
    public static boolean screenOn;

    public static int getDisplayLevel() {
        // With the screen off the result is always 0. Float mode shows level, and mix mode shows
        // it only while ActivityTracker reports the foreground; every other case gives 0. For
        // example, level 40 in mix mode in the background yields 0.
        if (!screenOn) {
            return 0;
        }
        if (StateBarMode.isFloatMode()) {
            return level;
        }
        if (StateBarMode.isMixMode() && ActivityTracker.isInForeground()) {
            return level;
        }
        return 0;
    }
}
