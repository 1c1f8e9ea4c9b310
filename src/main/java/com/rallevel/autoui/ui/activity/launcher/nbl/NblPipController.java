package com.rallevel.autoui.ui.activity.launcher.nbl;

import com.rallevel.autoui.common.DeviceConfig;

/**
 * Sizing of the NBL launcher's prompt bar and pip: the mini-size layout gets the small prompt
 * (50 dp bar, 35 dp items), every other layout the full one. The root view reports whether its pip
 * panel is on screen.
 */
public class NblPipController {

    private static volatile boolean pipShowing;

    public static boolean isMini() {
        return DeviceConfig.isMinisizeEnabled();
    }

    public static boolean isCompact() {
        return isMini();
    }

    public static boolean isSmall() {
        return isMini();
    }

    public static boolean useSmallPrompt() {
        return isMini();
    }

    public static boolean isPipShowing() {
        return pipShowing;
    }

    public static void setPipShowing(boolean showing) {
        pipShowing = showing;
    }
}
