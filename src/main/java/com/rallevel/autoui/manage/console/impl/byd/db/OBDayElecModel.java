/*
 * ObjectBox entity for one day's electricity record: month text, day number, the day's amount and
 * a running total. Setters return this so values can be chained before a put, and the cursor fills
 * in the id after storing.
 */
package com.rallevel.autoui.manage.console.impl.byd.db;

import io.objectbox.annotation.Entity;

@Entity
public class OBDayElecModel {
    /**
     * When this is null, the cursor leaves the month property unwritten.
     */
    private String month;
    private int day;
    private double elec;
    private double totalElec;

    /**
     * Zero until stored; the cursor writes the assigned id back through setId.
     */
    private long id;

    public OBDayElecModel() {
    }

    public OBDayElecModel setId(long id) {
        this.id = id;

        return this;
    }

    public OBDayElecModel setElec(double elec) {
        this.elec = elec;
        return this;
    }

    public OBDayElecModel setTotalElec(double totalElec) {
        this.totalElec = totalElec;
        return this;
    }

    public long getId() {
        return id;
    }

    public String getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public double getElec() {
        return elec;
    }

    public double getTotalElec() {
        return totalElec;
    }

    public OBDayElecModel(String month, int day, double elec, double totalElec) {
        this.month = month;
        this.day = day;
        this.elec = elec;
        this.totalElec = totalElec;
    }

    @Override
    public String toString() {
        return "OBDayElecModel{" +
                "month='" + month + '\'' +
                ", day=" + day +
                ", elec=" + elec +
                ", totalElec=" + totalElec +
                '}';
    }
}
