package com.rallevel.autoui.user.event;

/**
 * Posted by DevServiceManager: enabled is the developer switch (ZDATA_DEV_OPEN).
 */
public class BoolFlagEvent {
    public final boolean enabled;

    public BoolFlagEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
