package com.rallevel.autoui.ui.activity.launcher.unbounded.model;

/**
 * Posted when an unbounded-launcher setting changes; type names which one.
 */
public class SettingChangedEvent {
    public final int type;

    public SettingChangedEvent(int type) {
        this.type = type;
    }
}
