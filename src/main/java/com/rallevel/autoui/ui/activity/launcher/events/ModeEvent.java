/*
 * Immutable bus event carrying one int index chosen by its sender.
 */
package com.rallevel.autoui.ui.activity.launcher.events;

public class ModeEvent {
    public final int index;

    public ModeEvent(int index) {
        this.index = index;
    }
}
