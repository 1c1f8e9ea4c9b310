/*
 * Keeps only value; the constructor's second int argument is not stored.
 */
package com.rallevel.autoui.ui.activity.set.event;

public class SettingIntPairM {
    public final int value;

    public SettingIntPairM(int value, int subDeviceCoding) {
        this.value = value;
    }
}
