package com.rallevel.autoui.manage.protocol.data;

/**
 * Exposes one integer value through a getter; it defaults to 0.
 */
public class SensorReading {

    private int value;

    public int getValue() {
        return value;
    }
}
