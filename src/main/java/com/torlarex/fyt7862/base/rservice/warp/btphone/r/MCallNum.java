/*
 * Message carrying a phone number under command code "03". The number starts null until
 * setPhoneNum is called, and the setter returns the same instance so it can be chained.
 */
package com.torlarex.fyt7862.base.rservice.warp.btphone.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class MCallNum extends WarpMessage {

    public static final String CMD = "03";

    private String phoneNum;

    public String getPhoneNum() {
        return phoneNum;
    }

    public MCallNum setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
