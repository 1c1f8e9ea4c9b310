/*
 * Carries one int, fixed at construction and read from a public field.
 */
package com.rallevel.autoui.ui.activity.set.event;

public class SettingIntJ {

    public final int value;

    public SettingIntJ(int value) {
        this.value = value;
    }

}
