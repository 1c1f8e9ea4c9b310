/*
 * Carries the fixed wcmd() code "04" and one boxed Integer, stateType, which is null until set, so
 * a caller unboxing getStateType must check for null first.
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class LBtPhoneState extends WarpMessage {

    public static final String CMD = "04";

    private Integer stateType;

    public Integer getStateType() {
        return stateType;
    }

    public LBtPhoneState setStateType(Integer stateType) {
        this.stateType = stateType;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
