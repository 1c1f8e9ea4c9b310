/*
 * Carries one int, fixed at construction and read from a public field.
 */
package com.rallevel.autoui.ui.activity.set.event;

public class SettingIntW {
    public final int value;

    public SettingIntW(int value) {
        this.value = value;
    }
}
