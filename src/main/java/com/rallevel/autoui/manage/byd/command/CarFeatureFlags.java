package com.rallevel.autoui.manage.byd.command;

import com.rallevel.autoui.manage.console.impl.byd.api.BodyFeatureDevice;

/**
 * Optional car-control codes. Control 38 (front wiper service position, operation 89) is offered
 * only when the body device answers that reading.
 */
public final class CarFeatureFlags {

    private CarFeatureFlags() {
    }

    /** True when the car reports a front wiper service state. */
    public static boolean isEnabled() {
        return BodyFeatureDevice.getInstance().getWiperOverhaulState(true) != null;
    }
}
