package com.rallevel.autoui.ui.activity.launcher.nbl.item.left;

/**
 * BYD: the vendor's auto manager drives air and seats directly, without a car protocol.
 */
public class AirConAvailabilityA extends AirConAvailability {

    @Override
    public String getTag() {
        return "A";
    }

    @Override
    public boolean hasAir() {
        return true;
    }

    @Override
    public boolean hasChair() {
        return true;
    }

    @Override
    public boolean isReady() {
        return true;
    }
}
