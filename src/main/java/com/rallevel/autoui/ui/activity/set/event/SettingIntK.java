/*
 * Carries one int, fixed at construction and read from a public field.
 */
package com.rallevel.autoui.ui.activity.set.event;

public class SettingIntK {
    public final int value;

    public SettingIntK(int value) {
        this.value = value;
    }
}
