package com.rallevel.autoui.ui.activity.set.event;

/**
 * Posted by the settings pages when a setting of this group changes; value names which one.
 */
public class CarSettingIntEvent extends SettingIntK {
    public final int value;

    public CarSettingIntEvent(int value) {
        super(value);
        this.value = value;
    }
}
