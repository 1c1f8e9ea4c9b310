package com.rallevel.autoui.ui.activity.set.event;

/**
 * Posted by the settings pages when a setting changes: key names the setting, value carries the
 * second number (the one-argument form posts the key as its value as well). It is a SettingIntJ
 * whose value is the key, so the bus hands it to SettingIntJ subscribers too (the home's side
 * backgrounds follow 7 and 8); its own value hides SettingIntJ's, so code that reads it as a
 * SettingChangeEvent gets the second number (MyPhoneView's (1, 3) reaches ShuPaperView as 3).
 */
public class SettingChangeEvent extends SettingIntJ {
    public final int key;
    public final int value;

    public SettingChangeEvent(int key) {
        this(key, key);
    }

    public SettingChangeEvent(int key, int value) {
        super(key);
        this.key = key;
        this.value = value;
    }
}
