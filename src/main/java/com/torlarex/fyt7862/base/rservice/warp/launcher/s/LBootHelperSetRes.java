/*
 * Response message holding one nullable flag, canSetConfig, and reporting command code A2 from
 * wcmd; its setter returns this so calls can chain.
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher.s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class LBootHelperSetRes extends WarpMessage {
    public static final String CMD = "A2";

    private Boolean canSetConfig;

    public Boolean getCanSetConfig() {
        return canSetConfig;
    }

    public LBootHelperSetRes setCanSetConfig(Boolean canSetConfig) {
        this.canSetConfig = canSetConfig;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }

}
