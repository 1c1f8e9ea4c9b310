/*
 * Mutable record of one trip sample holding latitude, longitude, speed and time; toString prints
 * them in that order.
 */
package com.rallevel.autoui.manage.trip2;

public class TripCell {
    public long time;
    public double longitude, latitude;
    public short speed;

    public TripCell(double latitude, double longitude, short speed, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.time = time;
    }

    /**
     * Leaves every field at zero.
     */
    public TripCell() {
    }

    @Override
    public String toString() {
        return "TripCell{" +
                "lat=" + latitude +
                ", lon=" + longitude +
                ", speed=" + speed +
                ", time=" + time +
                '}';
    }
}
