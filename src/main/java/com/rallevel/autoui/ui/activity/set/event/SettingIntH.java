/*
 * Carries one int, fixed at construction and read from a public field.
 */
package com.rallevel.autoui.ui.activity.set.event;

public class SettingIntH {

    public final int value;

    public SettingIntH(int value) {
        this.value = value;
    }
}
