/*
 * Carries one int, fixed at construction and read from a public field.
 */
package com.rallevel.autoui.ui.activity.set.event;

public class SettingIntA {
    public final int value;


    public SettingIntA(int value) {
        this.value = value;
    }
}
