/*
 * Market response under command code A2, which MarketWarpConvert.decode maps back to this class.
 * It carries the same two nullable flags as MRefreshConfig plus an int config version, and each
 * setter returns this.
 */
package com.torlarex.fyt7862.base.rservice.warp.market.s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class MGetConfigRes extends WarpMessage {
    public static final String CMD = "A2";
    private Boolean autoCheckUpdate;
    /**
     * Primitive int, so a version that was never set reads 0, while the two Boolean flags read
     * null.
     */
    private int configVer;
    private Boolean canCheckDebug;

    public Boolean getAutoCheckUpdate() {
        return autoCheckUpdate;
    }

    public Boolean getCanCheckDebug() {
        return canCheckDebug;
    }

    public int getConfigVer() {
        return configVer;
    }

    public MGetConfigRes setAutoCheckUpdate(Boolean autoCheckUpdate) {
        this.autoCheckUpdate = autoCheckUpdate;
        return this;
    }

    public MGetConfigRes setCanCheckDebug(Boolean canCheckDebug) {
        this.canCheckDebug = canCheckDebug;
        return this;
    }

    public MGetConfigRes setConfigVer(int configVer) {
        this.configVer = configVer;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
