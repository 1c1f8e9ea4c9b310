/*
 * ObjectBox entity for one day's mileage: month text, day number, the day's mileage and a running
 * total, all as whole numbers. Setters return this for chaining, and the cursor writes the stored
 * id back after a put.
 */
package com.rallevel.autoui.manage.console.impl.byd.db;

import io.objectbox.annotation.Entity;

@Entity
public class OBDayMileagetModel {
    /**
     * Zero until the first put; after that it holds the id assigned by the store.
     */
    private long id;
    private String month;
    private int day;
    /**
     * Although declared as int, this and totalMileaget go into the cursor's long slots.
     */
    private int mileaget;
    private int totalMileaget;


    public long getId() {
        return id;
    }

    public OBDayMileagetModel setId(long id) {
        this.id = id;
        return this;
    }

    public int getMileaget() {
        return mileaget;
    }

    public OBDayMileagetModel setMileaget(int mileaget) {
        this.mileaget = mileaget;
        return this;
    }

    public String getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getTotalMileaget() {
        return totalMileaget;
    }

    public OBDayMileagetModel setTotalMileaget(int totalMileaget) {
        this.totalMileaget = totalMileaget;
        return this;
    }

    public OBDayMileagetModel() {
    }

    public OBDayMileagetModel(String month, int day, int mileaget, int totalMileaget) {
        this.month = month;
        this.day = day;
        this.mileaget = mileaget;
        this.totalMileaget = totalMileaget;
    }

    @Override
    public String toString() {
        return "OBDayMileagetModel{" +
                "month='" + month + '\'' +
                ", day=" + day +
                ", mileaget=" + mileaget +
                ", totalMileaget=" + totalMileaget +
                '}';
    }
}
