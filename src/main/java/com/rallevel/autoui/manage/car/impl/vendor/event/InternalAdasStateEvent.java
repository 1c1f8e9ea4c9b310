package com.rallevel.autoui.manage.car.impl.vendor.event;

/**
 * ADAS availability from the vehicle: either blocked flag means ADAS is off.
 */
public class InternalAdasStateEvent {
    public final boolean statusBlocked;
    public final boolean overlayBlocked;

    public InternalAdasStateEvent(boolean statusBlocked, boolean overlayBlocked) {
        this.statusBlocked = statusBlocked;
        this.overlayBlocked = overlayBlocked;
    }
}
