package com.rallevel.autoui.manage.protocol.carinfo.model;

/**
 * Drive status held by DriveStatusSource; isOn() reports whether the status is active.
 */
public class DriveStatusInfo {
    private boolean on;

    public boolean isOn() {
        return on;
    }
}
