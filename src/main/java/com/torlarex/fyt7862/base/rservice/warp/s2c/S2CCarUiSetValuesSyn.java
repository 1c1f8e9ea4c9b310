/*
 * Sends integer-keyed boolean and integer values under the command code "X6". Each map is filled
 * through a chaining setter.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

import java.util.Map;

public class S2CCarUiSetValuesSyn extends WarpMessage {
    public static final String CMD = "X6";

    /**
     * Both maps are stored by reference and stay null until set, so a receiver has to handle a
     * missing map as well as an empty one.
     */
    private Map<Integer, Boolean> booleanMap;
    private Map<Integer, Integer> intMap;

    public Map<Integer, Boolean> getBooleanMap() {
        return booleanMap;
    }

    public Map<Integer, Integer> getIntMap() {
        return intMap;
    }

    public S2CCarUiSetValuesSyn setBooleanMap(Map<Integer, Boolean> booleanMap) {
        this.booleanMap = booleanMap;
        return this;
    }

    public S2CCarUiSetValuesSyn setIntMap(Map<Integer, Integer> intMap) {
        this.intMap = intMap;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }

    @Override
    public String toString() {
        return "S2CCarUiSetValuesSyn(booleanMap=" + this.getBooleanMap() + ", intMap=" + this.getIntMap() + ")";
    }
}
