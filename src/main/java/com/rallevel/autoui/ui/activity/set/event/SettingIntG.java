/*
 * Carries one int, fixed at construction and read from a public field.
 */
package com.rallevel.autoui.ui.activity.set.event;

public class SettingIntG {
    public final int value;

    public SettingIntG(int value) {
        this.value = value;
    }
}
