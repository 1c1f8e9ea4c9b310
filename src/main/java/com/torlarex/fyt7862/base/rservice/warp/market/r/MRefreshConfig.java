/*
 * Market message under command code 02 carrying two nullable Boolean settings, autoCheckUpdate and
 * canCheckDebug, each with a getter and a setter that returns this for chaining.
 */
package com.torlarex.fyt7862.base.rservice.warp.market.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class MRefreshConfig extends WarpMessage {
    public static final String CMD = "02";
    /**
     * Boxed, so null marks a setting that was left unset, as distinct from false.
     */
    private Boolean autoCheckUpdate;

    private Boolean canCheckDebug;

    public Boolean getAutoCheckUpdate() {
        return autoCheckUpdate;
    }

    public Boolean getCanCheckDebug() {
        return canCheckDebug;
    }

    public MRefreshConfig setAutoCheckUpdate(Boolean autoCheckUpdate) {
        this.autoCheckUpdate = autoCheckUpdate;
        return this;
    }

    public MRefreshConfig setCanCheckDebug(Boolean canCheckDebug) {
        this.canCheckDebug = canCheckDebug;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
