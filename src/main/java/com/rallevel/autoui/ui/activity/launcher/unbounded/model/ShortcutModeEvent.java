package com.rallevel.autoui.ui.activity.launcher.unbounded.model;

/**
 * Posted when the shortcut mode changes; type 2 asks for the pip view to be rebuilt.
 */
public class ShortcutModeEvent {
    public final int type;

    public ShortcutModeEvent(int type) {
        this.type = type;
    }
}
