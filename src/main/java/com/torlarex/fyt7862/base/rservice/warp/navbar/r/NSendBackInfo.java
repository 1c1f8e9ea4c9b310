/*
 * Message carrying a single configInfo string, identified by the command code "B3" that wcmd()
 * returns; setConfigInfo returns this so calls can be chained.
 */
package com.torlarex.fyt7862.base.rservice.warp.navbar.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

/**
 * 回传导航栏配置信息
 */
public class NSendBackInfo extends WarpMessage {
    public static final String CMD = "B3";

    private String configInfo;

    public NSendBackInfo() {
    }

    public String getConfigInfo() {
        return configInfo;
    }

    public NSendBackInfo setConfigInfo(String configInfo) {
        this.configInfo = configInfo;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
