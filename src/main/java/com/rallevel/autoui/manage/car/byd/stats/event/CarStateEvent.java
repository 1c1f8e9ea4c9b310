package com.rallevel.autoui.manage.car.byd.stats.event;

/**
 * A seat reading changed: type 1 the driver's seat, type 2 the passenger's, value the seat's
 * heat/vent level.
 */
public class CarStateEvent {
    public final int type;
    public final int value;

    public CarStateEvent(int type, int value) {
        this.type = type;
        this.value = value;
    }
}
