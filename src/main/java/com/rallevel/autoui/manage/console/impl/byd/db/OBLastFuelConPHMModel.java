/*
 * ObjectBox entity holding one timestamped last fuel value; the cursor fills in the id after a
 * put.
 */
package com.rallevel.autoui.manage.console.impl.byd.db;

import io.objectbox.annotation.Entity;

@Entity
public class OBLastFuelConPHMModel {

    private long id;
    /**
     * 时间
     */
    private long time;

    private double lastFuel;

    public OBLastFuelConPHMModel() {

    }

    public long getId() {
        return id;
    }

    public OBLastFuelConPHMModel setId(long id) {
        this.id = id;
        return this;
    }

    public double getLastFuel() {
        return lastFuel;
    }

    public long getTime() {
        return time;
    }

    public OBLastFuelConPHMModel(long time, double lastFuel) {
        this.time = time;
        this.lastFuel = lastFuel;
    }
}
