/*
 * Carries the fixed wcmd() code "09" and names one target through two strings, activity and app,
 * the same pair a LCreateQuickApp.QuickApp entry holds. Both stay null until set, and each setter
 * returns this so the calls chain.
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class LGetQuickAppState extends WarpMessage {

    public static final String CMD = "09";

    private String activity;
    private String app;

    public String getActivity() {
        return activity;
    }

    public String getApp() {
        return app;
    }

    public LGetQuickAppState setActivity(String activity) {
        this.activity = activity;
        return this;
    }

    public LGetQuickAppState setApp(String app) {
        this.app = app;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
