/*
 * ObjectBox entity recording a start time string with starting mileage and electricity, plus selec
 * and emileaget. The constructor seeds those two from elec and smileaget, and setters can change
 * them later. Setters return this for chaining, and the cursor writes the stored id back.
 */
package com.rallevel.autoui.manage.console.impl.byd.db;

import io.objectbox.annotation.Entity;

@Entity
public class OBFullElecMileagetModel {
    /**
     * Zero until stored; after that it holds the id the store assigned.
     */
    private long id;
    /**
     * 起始时间
     */
    private String startTime;
    /**
     * 起始里程
     */
    private int smileaget;
    private int elec;

    private int selec;

    private int emileaget;

    public OBFullElecMileagetModel setId(long id) {
        this.id = id;

        return this;
    }

    public int getEmileaget() {
        return emileaget;
    }

    public long getId() {
        return id;
    }

    public int getSelec() {
        return selec;
    }

    public int getSmileaget() {
        return smileaget;
    }

    /**
     * 起始时间
     */
    public String getStartTime() {
        return startTime;
    }

    public OBFullElecMileagetModel(){

    }
    public OBFullElecMileagetModel(String startTime, int smileaget,int elec) {
        this.startTime = startTime;
        this.smileaget = smileaget;
        this.elec = elec;

        // 初始时 selec、emileaget 分别取 elec、smileaget
        this.selec = elec;
        // Right after construction, emileaget minus smileaget is 0; with a start of 15230, both
        // fields hold 15230.
        this.emileaget = smileaget;
    }

    public int getElec() {
        return elec;
    }

    public OBFullElecMileagetModel setEmileaget(int emileaget) {
        this.emileaget = emileaget;
        return this;
    }

    public OBFullElecMileagetModel setSelec(int selec) {
        this.selec = selec;
        return this;
    }

    public OBFullElecMileagetModel setElec(int elec) {
        this.elec = elec;
        return this;
    }
}
