/*
 * Carries one int, fixed at construction and read from a public field.
 */
package com.rallevel.autoui.ui.activity.set.event;

public class SettingIntR {
    public final int value;

    public SettingIntR(int value) {
        this.value = value;
    }
}
