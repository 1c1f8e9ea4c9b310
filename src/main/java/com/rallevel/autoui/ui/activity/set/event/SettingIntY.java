/*
 * Carries one int, fixed at construction and read from a public field.
 */
package com.rallevel.autoui.ui.activity.set.event;

public class SettingIntY {
    public final int value;

    public SettingIntY(int value) {
        this.value = value;
    }
}
