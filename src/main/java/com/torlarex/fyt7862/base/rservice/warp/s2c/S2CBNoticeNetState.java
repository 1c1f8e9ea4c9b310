/*
 * Holds three integer network readings that are set through chained setters and read through
 * getters, and wcmd returns the code "AD".
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CBNoticeNetState extends WarpMessage {

    public static final String CMD = "AD";
    /**
     * No range is enforced on either level or on the type, and an unset field reads as 0, which
     * looks the same as a value of 0 that was set on purpose.
     */
    private int netLevel;
    private int netType;
    private int wifiLevel;

    public int getNetLevel() {
        return this.netLevel;
    }

    public int getNetType() {
        return this.netType;
    }

    public int getWifiLevel() {
        return this.wifiLevel;
    }

    public S2CBNoticeNetState setNetLevel(int netLevel) {
        this.netLevel = netLevel;
        return this;
    }

    public S2CBNoticeNetState setNetType(int netType) {
        this.netType = netType;
        return this;
    }

    public S2CBNoticeNetState setWifiLevel(int wifiLevel) {
        this.wifiLevel = wifiLevel;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
