package com.rallevel.autoui.ui.activity.set.event;

/**
 * Posted by the settings pages; type names which setting group changed.
 */
public class SettingEvent {
    private final int type;

    public SettingEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
