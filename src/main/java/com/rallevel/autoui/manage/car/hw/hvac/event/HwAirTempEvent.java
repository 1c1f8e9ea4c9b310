package com.rallevel.autoui.manage.car.hw.hvac.event;

/**
 * A temperature level changed: type 1 the target temperature, type 2 the main temperature.
 */
public class HwAirTempEvent {
    public final int type;
    public final int value;

    public HwAirTempEvent(int type, int value) {
        this.type = type;
        this.value = value;
    }
}
