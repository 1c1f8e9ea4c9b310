/*
 * Reports a connect flag and a phoneName under code "B1". connect is a primitive that reads false
 * until it is set, while phoneName stays null.
 */
package com.torlarex.fyt7862.base.rservice.warp.navbar.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class NBtphoneState extends WarpMessage {
    public static final String CMD = "B1";
    private boolean connect;
    private String phoneName;

    public String getPhoneName() {
        return phoneName;
    }

    public boolean isConnect() {
        return connect;
    }

    /**
     * Both setters return this, so connect and phoneName can be set in one chained expression.
     */
    public NBtphoneState setConnect(boolean connect) {
        this.connect = connect;
        return this;
    }

    public NBtphoneState setPhoneName(String phoneName) {
        this.phoneName = phoneName;
        return this;
    }

    @Override
    public String wcmd() {
        return "B1";
    }
}
