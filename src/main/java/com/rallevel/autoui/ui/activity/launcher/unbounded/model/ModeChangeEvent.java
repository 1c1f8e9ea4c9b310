package com.rallevel.autoui.ui.activity.launcher.unbounded.model;

/**
 * Posted when the unbounded page's display mode changes; mode 2 asks for the pip view to be
 * rebuilt.
 */
public class ModeChangeEvent {
    public final int mode;

    public ModeChangeEvent(int mode) {
        this.mode = mode;
    }
}
