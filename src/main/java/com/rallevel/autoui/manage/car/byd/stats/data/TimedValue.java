/*
 * Immutable pairing of a long time with a double value, assigned once in the constructor and read
 * back through getters.
 */
package com.rallevel.autoui.manage.car.byd.stats.data;

public class TimedValue {
    private long time;
    private double value;

    public TimedValue(long time, double value) {
        this.time = time;
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    public long getTime() {
        return time;
    }
}
