/*
 * Carries two ints in public final fields; the one-argument constructor sets second to zero, so
 * new SettingIntPairC(5) holds 5 and 0.
 */
package com.rallevel.autoui.ui.activity.set.event;

public class SettingIntPairC {
    public final int value;

    public final int second;

    public SettingIntPairC(int value, int second) {
        this.value = value;
        this.second = second;
    }

    public SettingIntPairC(int value) {
        this.value = value;
        this.second = 0;
    }
}
