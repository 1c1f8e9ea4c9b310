/*
 * Carries the fixed wcmd() code "10" with a list of QuickApp entries, each built from three
 * strings through chained setters.
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

import java.util.List;

public class LCreateQuickApp extends WarpMessage {

    public static final String CMD = "10";

    /**
     * The setter keeps the caller's list itself, not a copy, so later changes to that list show
     * through getQuickApps; it stays null until set.
     */
    private List<QuickApp> quickApps;

    public List<QuickApp> getQuickApps() {
        return quickApps;
    }

    public LCreateQuickApp setQuickApps(List<QuickApp> quickApps) {
        this.quickApps = quickApps;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }

    /**
     * All three strings default to null, and each setter returns the same entry so one can be
     * built in a single chain.
     */
    public static class QuickApp {
        private String activity;
        private String app;
        private String name;

        public String getActivity() {
            return activity;
        }

        public String getApp() {
            return app;
        }

        public String getName() {
            return name;
        }

        public QuickApp setActivity(String activity) {
            this.activity = activity;
            return this;
        }

        public QuickApp setApp(String app) {
            this.app = app;
            return this;
        }

        public QuickApp setName(String name) {
            this.name = name;
            return this;
        }
    }
}
