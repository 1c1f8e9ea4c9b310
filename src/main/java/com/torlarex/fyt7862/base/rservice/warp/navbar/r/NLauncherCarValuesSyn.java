/*
 * Groups values keyed by Integer into three maps, one each for String, Boolean and Float values,
 * under code "A7". Each setter stores the map it is given and returns this.
 */
package com.torlarex.fyt7862.base.rservice.warp.navbar.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

import java.util.Map;

public class NLauncherCarValuesSyn extends WarpMessage {
    public static final String CMD = "A7";
    /**
     * Each map is null until its setter runs, and toString then prints null for it. With only a
     * HashMap holding 1 to true set, for example, the output is
     * NLauncherCarValuesSyn(stringValues=null, boolValues={1=true}, floatValues=null).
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
     * The map is kept by reference, so later changes the caller makes to it show up in this
     * message.
     */
    public NLauncherCarValuesSyn setBoolValues(Map<Integer, Boolean> boolValues) {
        this.boolValues = boolValues;
        return this;
    }

    public NLauncherCarValuesSyn setFloatValues(Map<Integer, Float> floatValues) {
        this.floatValues = floatValues;
        return this;
    }

    public NLauncherCarValuesSyn setStringValues(Map<Integer, String> stringValues) {
        this.stringValues = stringValues;
        return this;
    }

    @Override
    public String wcmd() {
        return "A7";
    }

    @Override
    public String toString() {
        return "NLauncherCarValuesSyn(" +
                "stringValues=" + getStringValues() +
                ", boolValues=" + getBoolValues() +
                ", floatValues=" + getFloatValues() +
                ")";
    }
}
