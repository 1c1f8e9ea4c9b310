/*
 * Carries one int, set once in the constructor and read through getValue.
 */
package com.rallevel.autoui.ui.activity.set.event;

public class SettingIntF {

    private final int value;
    public SettingIntF(int value){
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
