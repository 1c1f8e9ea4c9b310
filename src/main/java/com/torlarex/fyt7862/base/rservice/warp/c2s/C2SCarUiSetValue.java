/*
 * Message under code "62" pairing an int setting id with a value held either as an Integer or as a
 * Boolean. Both value fields start null, so a receiver can tell which one was filled by checking
 * which is non-null.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class C2SCarUiSetValue extends WarpMessage {

    public static final String CMD = "62";

    private int setId;//设定内容
    private Integer intVal;
    private Boolean boolVal;

    public Boolean getBoolVal() {
        return boolVal;
    }

    public Integer getIntVal() {
        return intVal;
    }

    public int getSetId() {
        return setId;
    }

    public C2SCarUiSetValue setBoolVal(Boolean boolVal) {
        this.boolVal = boolVal;
        return this;
    }

    public C2SCarUiSetValue setIntVal(Integer intVal) {
        this.intVal = intVal;
        return this;
    }

    public C2SCarUiSetValue setSetId(int setId) {
        this.setId = setId;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
