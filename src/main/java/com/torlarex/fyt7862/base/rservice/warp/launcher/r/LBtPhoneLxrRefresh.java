/*
 * Carries the fixed wcmd() code "05" and one boxed Integer, lxrType, which stays null until
 * setLxrType runs; the setter returns this for chaining.
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class LBtPhoneLxrRefresh extends WarpMessage {

    public static final String CMD = "05";

    private Integer lxrType;

    public Integer getLxrType() {
        return lxrType;
    }

    public LBtPhoneLxrRefresh setLxrType(Integer lxrType) {
        this.lxrType = lxrType;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
