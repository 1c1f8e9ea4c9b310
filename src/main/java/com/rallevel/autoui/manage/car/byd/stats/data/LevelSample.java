/*
 * Immutable pairing of an int level with a double value, fixed at construction and exposed
 * read-only.
 */
package com.rallevel.autoui.manage.car.byd.stats.data;

public class LevelSample {
    private int level;
    private double value;

    public LevelSample(int level, double value) {
        this.level = level;
        this.value = value;
    }

    public int getLevel() {
        return level;
    }

    public double getValue() {
        return value;
    }
}
