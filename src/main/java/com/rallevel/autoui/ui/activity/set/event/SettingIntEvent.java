package com.rallevel.autoui.ui.activity.set.event;

/**
 * Posted by the settings pages when a setting changes; value names which one (subscribers also
 * read it as amount).
 */
public class SettingIntEvent extends SettingIntAA {
    public final int value;
    public final int amount;

    public SettingIntEvent(int value) {
        super(value);
        this.value = this.amount = value;
    }
}
