/*
 * Response message under command code A5 that pairs a token string with a login flag; both setters
 * return this so they can be chained.
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher.s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class LGetLoginTokenRes extends WarpMessage {
    public static final String CMD = "A5";

    private String token;

    /**
     * Primitive boolean, so it reads false when never set, unlike token, which stays null.
     */
    private boolean logined;

    public String getToken() {
        return token;
    }

    public boolean isLogined() {
        return logined;
    }

    public LGetLoginTokenRes setLogined(boolean logined) {
        this.logined = logined;
        return this;
    }

    public LGetLoginTokenRes setToken(String token) {
        this.token = token;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }

}
