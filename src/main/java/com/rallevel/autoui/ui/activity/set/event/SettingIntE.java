/*
 * Carries one int, fixed at construction and read from a public field.
 */
package com.rallevel.autoui.ui.activity.set.event;

public class SettingIntE {
    public final int value;

    public SettingIntE(int value) {
        this.value = value;
    }
}
