/*
 * Immutable value pairing an int level with a double value, both set once by the constructor.
 */
package com.rallevel.autoui.manage.car.byd.stats.data;

public class LevelReading {
    private int level;
    private double value;

    public LevelReading(int level, double value) {
        this.level = level;
        this.value = value;
    }

    public int getLevel() {
        return this.level;
    }

    public double getValue() {
        return this.value;
    }
}
