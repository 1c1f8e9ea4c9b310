package com.rallevel.autoui.manage.navi.event;

/**
 * Speed-camera / interval-speed data of the guidance (NavCallback.onMetrics): whether a zone is
 * active, its limit, the average speed so far, a count and the distance left in metres.
 */
public class DataEvent {
    public final boolean active;
    public final int speed;
    public final int averageSpeed;
    public final int count;
    public final float distance;

    public DataEvent(boolean active, int speed, int averageSpeed, int count, float distance) {
        this.active = active;
        this.speed = speed;
        this.averageSpeed = averageSpeed;
        this.count = count;
        this.distance = distance;
    }

    public int getSpeed() {
        return speed;
    }

    public int getAverageSpeed() {
        return averageSpeed;
    }

    public int getCount() {
        return count;
    }
}
