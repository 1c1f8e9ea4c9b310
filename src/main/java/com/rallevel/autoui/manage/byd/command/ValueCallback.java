package com.rallevel.autoui.manage.byd.command;

/**
 * Receives one reading asked for through CarDataSource.addListener. The reading's kind picks the
 * method: whole numbers, ratios and amounts as double, several values at once, or open/closed
 * flags. Users override the one their reading delivers.
 */
public interface ValueCallback {
    default void onValue(int value) {
    }

    default void onValue(double value) {
    }

    default void onValue(int[] values) {
    }

    default void onBooleans(boolean[] values) {
    }
}
