/*
 * Reports, as nine booleans, which feature groups are marked supported, and wcmd returns the code
 * "Y4". A sender builds it by chaining setters, each storing its flag and returning the same
 * instance, and a receiver reads the flags through the is-getters. Unlike several sibling
 * messages, it defines no toString of its own.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CCanSupportStateRes extends WarpMessage {

    public static final String CMD = "Y4";

    /**
     * Every flag starts false, so a group the sender never sets reads the same as one it set to
     * false explicitly.
     */
    private boolean airCon;

    private boolean canBus;
    private boolean carInfo;
    private boolean carSet;
    private boolean door;
    private boolean gear;
    /**
     * needAirConTempType sits among the feature flags and is set and read the same way; nothing in
     * this class ties it to airCon, so it can be true while airCon is false.
     */
    private boolean needAirConTempType;
    private boolean runinfo;
    private boolean tmps;

    public boolean isAirCon() {
        return this.airCon;
    }

    public boolean isCanBus() {
        return this.canBus;
    }

    public boolean isCarInfo() {
        return this.carInfo;
    }

    public boolean isCarSet() {
        return this.carSet;
    }

    public boolean isDoor() {
        return this.door;
    }

    public boolean isGear() {
        return this.gear;
    }

    public boolean isNeedAirConTempType() {
        return this.needAirConTempType;
    }

    public boolean isRuninfo() {
        return this.runinfo;
    }

    public boolean isTmps() {
        return this.tmps;
    }

    public S2CCanSupportStateRes setAirCon(boolean airCon) {
        this.airCon = airCon;
        return this;
    }

    public S2CCanSupportStateRes setCanBus(boolean canBus) {
        this.canBus = canBus;
        return this;
    }

    public S2CCanSupportStateRes setCarInfo(boolean carInfo) {
        this.carInfo = carInfo;
        return this;
    }

    public S2CCanSupportStateRes setCarSet(boolean carSet) {
        this.carSet = carSet;
        return this;
    }

    public S2CCanSupportStateRes setDoor(boolean door) {
        this.door = door;
        return this;
    }

    public S2CCanSupportStateRes setGear(boolean gear) {
        this.gear = gear;
        return this;
    }

    public S2CCanSupportStateRes setNeedAirConTempType(boolean needAirConTempType) {
        this.needAirConTempType = needAirConTempType;
        return this;
    }

    public S2CCanSupportStateRes setRuninfo(boolean runinfo) {
        this.runinfo = runinfo;
        return this;
    }

    public S2CCanSupportStateRes setTmps(boolean tmps) {
        this.tmps = tmps;
        return this;
    }


    @Override
    public String wcmd() {
        return CMD;
    }
}
