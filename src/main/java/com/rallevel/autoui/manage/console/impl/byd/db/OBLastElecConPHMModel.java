/*
 * ObjectBox entity holding one timestamped last electricity value. The cursor fills in the id
 * after a put, and toString leaves out time.
 */
package com.rallevel.autoui.manage.console.impl.byd.db;

import io.objectbox.annotation.Entity;

@Entity
public class OBLastElecConPHMModel {
    private long id;
    /**
     * 时间
     */
    private long time;

    private double lastElec;

    public OBLastElecConPHMModel() {

    }

    public long getId() {
        return id;
    }

    public OBLastElecConPHMModel setId(long id) {
        this.id = id;
        return this;
    }

    public double getLastElec() {
        return lastElec;
    }

    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "OBLastElecConPHMModel{" +
                "id=" + id +
                ", lastElec=" + lastElec +
                '}';
    }

    public OBLastElecConPHMModel(long time, double lastElec) {
        this.time = time;
        this.lastElec = lastElec;
    }
}
