package com.rallevel.autoui.manage.protocol.impl.byd.event;

/**
 * Air-conditioning wind mode reported by the car.
 */
public class WindModeEvent {
    public final int mode;

    public WindModeEvent(int mode) {
        this.mode = mode;
    }
}
