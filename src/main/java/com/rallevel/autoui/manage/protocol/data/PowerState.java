package com.rallevel.autoui.manage.protocol.data;

/**
 * Holds a power-on flag; the no-argument constructor leaves it false.
 */
public class PowerState {

    private boolean powerOn;

    public PowerState() {

    }

    public boolean isPowerOn() {
        return powerOn;
    }

    public PowerState(boolean powerOn) {
        this.powerOn = powerOn;
    }
}
