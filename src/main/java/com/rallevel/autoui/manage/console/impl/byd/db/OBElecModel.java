/*
 * ObjectBox entity for one electricity sample: a timestamp, an electricity value, the odometer
 * total and the mileage since the previous sample. elec and id have setters that return this, and
 * the cursor writes the assigned id back after a put.
 */
package com.rallevel.autoui.manage.console.impl.byd.db;

import io.objectbox.annotation.Entity;

@Entity
public class OBElecModel {
    /**
     * Zero until stored; after that it holds the id the store assigned.
     */
    private long id;

    /**
     * 时间
     */
    private long time;

    /**
     * 电量
     */
    private int elec;

    /**
     * 里程数 总表
     */
    private int totalMileage;
    /**
     * 当次里程数
     */
    private int dvalueMileage;

    public OBElecModel setId(long id) {
        this.id = id;

        return this;
    }

    public long getId() {
        return id;
    }

    /**
     * 时间
     */
    public long getTime() {
        return time;
    }

    /**
     * 电量
     */
    public int getElec() {
        return elec;
    }

    public OBElecModel setElec(int elec) {
        this.elec = elec;
        return this;
    }

    /**
     * 里程数 总表
     */
    public int getTotalMileage() {
        return totalMileage;
    }

    /**
     * 当次里程数
     */
    public int getDvalueMileage() {
        return dvalueMileage;
    }

    public OBElecModel() {
    }

    public OBElecModel(long time, int elec, int totalMileage, int dvalueMileage) {
        this.time = time;
        this.elec = elec;
        this.totalMileage = totalMileage;
        this.dvalueMileage = dvalueMileage;
    }

}
