/*
 * Sends integer-keyed values under the command code "X7", split into three maps by value type:
 * strings, booleans and floats. A receiver looks each id up in the map that matches its type. Any
 * map that was never set stays null.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

import java.util.Map;

public class S2CCarUiInfoValuesSyn extends WarpMessage {
    public static final String CMD = "X7";

    /**
     * The same id may appear in more than one map; nothing here keeps the three key sets apart.
     */
    private Map<Integer, String> stringValues;
    private Map<Integer, Boolean> boolValues;
    private Map<Integer, Float> floatValues;

    public Map<Integer, Boolean> getBoolValues() {
        return boolValues;
    }

    public Map<Integer, Float> getFloatValues() {
        return floatValues;
    }

    public Map<Integer, String> getStringValues() {
        return stringValues;
    }

    /**
     * Each setter keeps the caller's map itself, not a copy, and returns this for chaining.
     */
    public S2CCarUiInfoValuesSyn setBoolValues(Map<Integer, Boolean> boolValues) {
        this.boolValues = boolValues;
        return this;
    }

    public S2CCarUiInfoValuesSyn setFloatValues(Map<Integer, Float> floatValues) {
        this.floatValues = floatValues;
        return this;
    }

    public S2CCarUiInfoValuesSyn setStringValues(Map<Integer, String> stringValues) {
        this.stringValues = stringValues;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }

    @Override
    public String toString() {
        // A map that was never set prints as "null", so the output shows which value groups were
        // filled.
        return "S2CCarUiInfoValuesSyn(stringValues=" + this.getStringValues() + ", boolValues=" + this.getBoolValues() + ", floatValues=" + this.getFloatValues() + ")";
    }
}
