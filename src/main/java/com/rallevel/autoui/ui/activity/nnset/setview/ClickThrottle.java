package com.rallevel.autoui.ui.activity.nnset.setview;

public class ClickThrottle {

    /**
     * Static, so one 300 ms window is shared by every caller. The first call always passes.
     */
    private static long lastClickTime = 0;

    // Returns true only when more than 300 ms passed since the last accepted click
    public static boolean allowClick() {
        if (System.currentTimeMillis() - lastClickTime > 300) {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }
}
