package com.rallevel.autoui.ui.activity.launcher.nbl.item.left;

/**
 * Protocol-driven car: items follow the device's air and seat flags.
 */
public class AirConAvailabilityD extends AirConAvailability {

    @Override
    public String getTag() {
        return "D";
    }
}
