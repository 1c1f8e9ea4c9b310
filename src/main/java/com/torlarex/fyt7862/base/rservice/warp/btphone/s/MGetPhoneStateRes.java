/*
 * Reply under code "A6" carrying a Boolean connection flag and a phone name. Both start null, so a
 * connect value that was never set reads null rather than false.
 */
package com.torlarex.fyt7862.base.rservice.warp.btphone.s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class MGetPhoneStateRes extends WarpMessage {

    public static final String CMD = "A6";

    private Boolean connect;
    private String phoneName;

    public Boolean getConnect() {
        return connect;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public MGetPhoneStateRes setConnect(Boolean connect) {
        this.connect = connect;
        return this;
    }

    public MGetPhoneStateRes setPhoneName(String phoneName) {
        this.phoneName = phoneName;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
