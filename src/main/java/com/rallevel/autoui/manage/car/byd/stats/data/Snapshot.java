/*
 * Read-only record of a long time and three ints (count, total and level), filled in by the
 * four-argument constructor and read through getters.
 */
package com.rallevel.autoui.manage.car.byd.stats.data;

public class Snapshot {
    /**
     * The no-argument form leaves time, count, total and level at zero.
     */
    public Snapshot() {
    }

    private long time;
    private int count;
    private int total;
    private int level;

    public int getLevel() {
        return this.level;
    }

    public int getCount() {
        return this.count;
    }

    public long getTime() {
        return this.time;
    }

    public int getTotal() {
        return this.total;
    }

    public Snapshot(long time, int count, int total, int level) {
        this.time = time;
        this.count = count;
        this.total = total;
        this.level = level;
    }
}
