/*
 * Debounces clicks across the whole app with one shared timestamp, so allowClick refuses any click
 * that comes within 500 ms of the last accepted one.
 */
package com.rallevel.autoui.common;

public class ClickGuard {

    private static final long CLICK_GAP_MS = 500;

    private static long lastClickTime;

    public static boolean allowClick() {
        long now = System.currentTimeMillis();
        long elapsed = now - lastClickTime;
        // The first call always passes, because lastClickTime starts at 0. An elapsed time of 0 or
        // less also passes, which covers the same millisecond or a clock that moved backwards.
        if (0 < elapsed && elapsed < CLICK_GAP_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
