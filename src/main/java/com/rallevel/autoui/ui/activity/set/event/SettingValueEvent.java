package com.rallevel.autoui.ui.activity.set.event;

/**
 * Posted by the settings pages; value names which setting changed.
 */
public class SettingValueEvent {
    public final int value;

    public SettingValueEvent(int value) {
        this.value = value;
    }
}
