/*
 * Message under code "18" carrying an int call state plus a caller name and number. callState
 * defaults to 0 when unset, while callName and callNum start null. Each setter returns this, so
 * all three can be set in one chain.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class C2SBtPhoneState extends WarpMessage {

    public static final String CMD = "18";

    private int callState;
    private String callName;
    private String callNum;

    public String getCallName() {
        return callName;
    }

    public String getCallNum() {
        return callNum;
    }

    public int getCallState() {
        return callState;
    }

    public C2SBtPhoneState setCallName(String callName) {
        this.callName = callName;
        return this;
    }

    public C2SBtPhoneState setCallNum(String callNum) {
        this.callNum = callNum;
        return this;
    }

    public C2SBtPhoneState setCallState(int callState) {
        this.callState = callState;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
