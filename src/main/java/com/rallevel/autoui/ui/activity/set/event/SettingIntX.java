/*
 * Carries one int, fixed at construction and read from a public field.
 */
package com.rallevel.autoui.ui.activity.set.event;

public class SettingIntX {
    public final int value;
    public SettingIntX(int value) {
        this.value = value;
    }
}
