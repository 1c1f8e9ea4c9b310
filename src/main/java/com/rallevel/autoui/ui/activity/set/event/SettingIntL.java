/*
 * Carries one int, fixed at construction and read from a public field.
 */
package com.rallevel.autoui.ui.activity.set.event;

public class SettingIntL {
    public final int value;

    public SettingIntL(int value) {
        this.value = value;
    }
}
