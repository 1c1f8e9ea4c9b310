package com.rallevel.autoui.ui.activity.set.event;

/**
 * Posted by the settings pages when a setting changes: key names the setting, value carries the
 * new state (the one-argument form posts the key as its value as well).
 */
public class SettingChangeEvent {
    public final int key;
    public final int value;

    public SettingChangeEvent(int key) {
        this(key, key);
    }

    public SettingChangeEvent(int key, int value) {
        this.key = key;
        this.value = value;
    }
}
