/*
 * Exposes label and count through getters; nothing here assigns them, so they stay null and zero.
 */
package com.rallevel.autoui.ui.activity.set.event;

public class SettingLabel {
    private String label;
    private int count;

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }
}
