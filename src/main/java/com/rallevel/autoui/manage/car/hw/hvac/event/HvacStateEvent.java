package com.rallevel.autoui.manage.car.hw.hvac.event;

/**
 * A switch of the HVAC changed. type: 1/2 power on/off, 3/4 cycle off/on, 5/6 auto on/off,
 * 7/9 synced/unsynced, 12/13 QCS on/off, 14/15 HCS on/off, 16/17 AC on/off.
 */
public class HvacStateEvent {
    public final int type;

    public HvacStateEvent(int type) {
        this.type = type;
    }
}
