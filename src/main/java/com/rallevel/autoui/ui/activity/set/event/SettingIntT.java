package com.rallevel.autoui.ui.activity.set.event;

/**
 * Immutable event holding one int set at construction.
 */
public class SettingIntT {

    public final int value;

    public SettingIntT(int value) {
        this.value = value;
    }

}
