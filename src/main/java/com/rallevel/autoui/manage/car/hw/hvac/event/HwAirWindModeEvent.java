package com.rallevel.autoui.manage.car.hw.hvac.event;

/**
 * The wind (outlet) mode changed.
 */
public class HwAirWindModeEvent {
    public final int mode;

    public HwAirWindModeEvent(int mode) {
        this.mode = mode;
    }
}
