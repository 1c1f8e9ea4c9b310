package com.rallevel.autoui.ui.activity.set.event;

/**
 * Posted by the settings pages when a setting of this group changes; value names which one.
 */
public class SystemSettingEvent {
    public final int value;

    public SystemSettingEvent(int value) {
        this.value = value;
    }
}
