/*
 * Carries one int, fixed at construction and read from a public field.
 */
package com.rallevel.autoui.ui.activity.set.event;

public class SettingIntZ {
    public final int value;

    public SettingIntZ(int value) {
        this.value = value;
    }
}
