/*
 * Immutable pairing of a long time with a double value, fixed at construction and exposed through
 * two getters.
 */
package com.rallevel.autoui.manage.car.byd.stats.data;

public class TimedSample {
    private long time;
    private double value;

    public TimedSample(long time, double value) {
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
