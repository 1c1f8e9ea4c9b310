/*
 * Carries two ints, value and second, both fixed at construction in public fields.
 */
package com.rallevel.autoui.ui.activity.set.event;

public class SettingIntPairD {
    public final int value;

    public final int second;

    public SettingIntPairD(int value, int second) {
        this.value = value;
        this.second = second;
    }
}
