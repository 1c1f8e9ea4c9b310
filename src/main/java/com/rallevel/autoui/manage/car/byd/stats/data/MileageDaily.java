package com.rallevel.autoui.manage.car.byd.stats.data;

/**
 * One day's mileage for the charts: day is the day index, mileage the distance driven that day.
 */
public class MileageDaily {
    private int day;
    private int mileage;

    public MileageDaily(int day, int mileage) {
        this.day = day;
        this.mileage = mileage;
    }

    public int getDay() {
        return day;
    }

    public int getMileage() {
        return mileage;
    }
}
