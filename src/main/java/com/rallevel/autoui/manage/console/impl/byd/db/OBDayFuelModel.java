/*
 * ObjectBox entity for one day's fuel record: month text, day number, the day's fuel amount and a
 * running total. Setters return this for chaining before a put, and the cursor writes the assigned
 * id back after storing.
 */
package com.rallevel.autoui.manage.console.impl.byd.db;

import io.objectbox.annotation.Entity;

@Entity
public class OBDayFuelModel {
    /**
     * Zero until the first put; after that it holds the id assigned by the store.
     */
    private long id;
    /**
     * When this is null, the cursor leaves the month property unwritten.
     */
    private String month;
    private int day;
    private double fuel;
    private double totalFuel;

    public double getFuel() {
        return fuel;
    }

    public OBDayFuelModel setId(long id) {
        this.id = id;
        return this;
    }

    public OBDayFuelModel setFuel(double fuel) {
        this.fuel = fuel;
        return this;
    }

    public OBDayFuelModel setTotalFuel(double totalFuel) {
        this.totalFuel = totalFuel;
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

    public double getTotalFuel() {
        return totalFuel;
    }

    public OBDayFuelModel() {
    }

    public OBDayFuelModel(String month, int day, double fuel, double totalFuel) {
        this.month = month;
        this.day = day;
        this.fuel = fuel;
        this.totalFuel = totalFuel;
    }

    @Override
    public String toString() {
        return "OBDayFuelModel{" +
                "month='" + month + '\'' +
                ", day=" + day +
                ", fuel=" + fuel +
                ", totalFuel=" + totalFuel +
                '}';
    }
}
