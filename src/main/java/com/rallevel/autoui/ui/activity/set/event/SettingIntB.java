/*
 * Carries one int, fixed at construction and read from a public field.
 */
package com.rallevel.autoui.ui.activity.set.event;

public class SettingIntB {
    public final int value;


    public SettingIntB(int value) {
        this.value = value;
    }
}
