/*
 * Carries one int, fixed at construction and read from a public field.
 */
package com.rallevel.autoui.ui.activity.set.event;

public class SettingIntO {
    public final int value;

    public SettingIntO(int value) {
        this.value = value;
    }
}
