package com.rallevel.autoui.manage.protocol.carinfo.model;

/**
 * Drive status held by DriveStatusSource; isOn() reports whether the status is active.
 */
public class DriveStatusInfo {
    private boolean on;
    /** Per-seat switches shown by the prompt switch page: addon, left, middle, right and main. */
    public boolean addonEnabled, leftEnabled, midLeftEnabled, brightEnabled, mainEnabled;

    public boolean isOn() {
        return on;
    }
}
