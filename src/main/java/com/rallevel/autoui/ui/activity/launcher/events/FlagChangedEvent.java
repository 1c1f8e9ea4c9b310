/*
 * Bus event holding one immutable boolean, enabled, fixed at construction.
 */
package com.rallevel.autoui.ui.activity.launcher.events;

public class FlagChangedEvent {
    public final boolean enabled;

    public FlagChangedEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
