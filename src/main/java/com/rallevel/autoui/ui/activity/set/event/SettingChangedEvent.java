package com.rallevel.autoui.ui.activity.set.event;

/**
 * Posted by the settings pages; value names which setting changed.
 */
public class SettingChangedEvent {
    public final int value;

    public SettingChangedEvent(int value) {
        this.value = value;
    }
}
