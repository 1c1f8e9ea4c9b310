package com.rallevel.autoui.repertory.server.json;

/**
 * One day of the user's monthly trip statistics (a value of UserTripMonthJson, keyed by day of
 * month): l is the distance driven that day in metres.
 */
public class UserTripMonthDayBean {
    private long l;

    public long getL() {
        return l;
    }

    public void setL(long l) {
        this.l = l;
    }
}
