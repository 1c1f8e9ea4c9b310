package com.rallevel.autoui.user.event;

/**
 * Posted by DevServiceManager: enabled tells whether a developer plugin may run now (VIP and switched on).
 */
public class BoolStateEvent {
    public final boolean enabled;

    public BoolStateEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
