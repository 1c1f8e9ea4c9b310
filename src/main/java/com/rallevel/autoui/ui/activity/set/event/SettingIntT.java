/*
 * Passes its int to the parent constructor and also keeps it publicly.
 */
package com.rallevel.autoui.ui.activity.set.event;

public class SettingIntT extends SettingValueEvent {

    public final int value;

    public SettingIntT(int value) {
        super(value);
        this.value = value;
    }

}
