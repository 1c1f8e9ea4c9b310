package com.rallevel.autoui.repertory.server.json;

/**
 * One day of the user's monthly trip statistics (a value of UserTripMonthJson, keyed by day of
 * month): l is the distance driven that day in metres, t the time driven in seconds, a the
 * average speed.
 */
public class UserTripMonthDayBean {
    private long l;
    private long t;
    private int a;

    public long getL() {
        return l;
    }

    public void setL(long l) {
        this.l = l;
    }

    public long getT() {
        return t;
    }

    public int getA() {
        return a;
    }
}
