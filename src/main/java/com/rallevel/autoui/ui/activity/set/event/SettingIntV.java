/*
 * Carries one int, fixed at construction and read from a public field.
 */
package com.rallevel.autoui.ui.activity.set.event;

public class SettingIntV {
    public final int value;

    public SettingIntV(int value) {
        this.value = value;
    }
}
