/*
 * Carries one int, fixed at construction and read from a public field.
 */
package com.rallevel.autoui.ui.activity.set.event;

public class SettingIntN {
    public final int value;

    public SettingIntN(int value) {
        this.value = value;
    }
}
