/*
 * Carries the fixed wcmd() code "08" along with five optional settings, each filled in through a
 * setter that returns this instance so calls can be chained. Every field uses a boxed type, so an
 * unset one stays null rather than 0 or false, and a reader can tell an omitted setting from a
 * zero one.
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class LBootHelperSet extends WarpMessage {

    public static final String CMD = "08";

    /**
     * Each field stays null until its setter runs, so unboxing a getter's result into an int or
     * boolean before then throws NullPointerException.
     */
    private Integer autoType;
    private Integer obdType;
    private Integer canBoxId;
    private Boolean hasARRecord;
    private Integer tirePressureType;

    public Integer getAutoType() {
        return autoType;
    }

    public Integer getCanBoxId() {
        return canBoxId;
    }

    public Boolean getHasARRecord() {
        return hasARRecord;
    }

    public Integer getObdType() {
        return obdType;
    }

    public Integer getTirePressureType() {
        return tirePressureType;
    }

    public LBootHelperSet setAutoType(Integer autoType) {
        this.autoType = autoType;
        return this;
    }

    public LBootHelperSet setCanBoxId(Integer canBoxId) {
        this.canBoxId = canBoxId;
        return this;
    }

    public LBootHelperSet setHasARRecord(Boolean hasARRecord) {
        this.hasARRecord = hasARRecord;
        return this;
    }

    public LBootHelperSet setObdType(Integer obdType) {
        this.obdType = obdType;
        return this;
    }

    public LBootHelperSet setTirePressureType(Integer tirePressureType) {
        this.tirePressureType = tirePressureType;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
