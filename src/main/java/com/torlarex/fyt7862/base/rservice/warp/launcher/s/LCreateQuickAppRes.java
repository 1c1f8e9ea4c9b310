/*
 * Response message under command code A4 carrying a list of LCreateQuickApp.QuickApp entries, with
 * a getter and a setter that returns this for chaining.
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher.s;

import com.torlarex.dudu.base.rservice.WarpMessage;
import com.torlarex.fyt7862.base.rservice.warp.launcher.r.LCreateQuickApp;

import java.util.List;

public class LCreateQuickAppRes extends WarpMessage {
    public static final String CMD = "A4";

    /**
     * The setter stores the caller's list reference as given, and the field stays null if it is
     * never set.
     */
    private List<LCreateQuickApp.QuickApp> successApp;

    public List<LCreateQuickApp.QuickApp> getSuccessApp() {
        return successApp;
    }

    public LCreateQuickAppRes setSuccessApp(List<LCreateQuickApp.QuickApp> successApp) {
        this.successApp = successApp;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }

}
