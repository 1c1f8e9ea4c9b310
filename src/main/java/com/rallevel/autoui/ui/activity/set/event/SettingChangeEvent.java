package com.rallevel.autoui.ui.activity.set.event;

/**
 * Posted by the settings pages when a setting changes: key names the setting. It is a SettingIntJ
 * whose value is that same key, so the bus hands it to SettingIntJ subscribers too (the home's side
 * backgrounds follow 7 and 8), and subscribers of either type read the code from key or value. The
 * second number of the two-argument form is read by no subscriber.
 */
public class SettingChangeEvent extends SettingIntJ {
    public final int key;

    public SettingChangeEvent(int key) {
        this(key, key);
    }

    public SettingChangeEvent(int key, int value) {
        super(key);
        this.key = key;
    }
}
