package com.rallevel.autoui.manage.nav.event;

/**
 * Whether the navigation render service is in use.
 */
public class PNavEventAidlState {
    public final boolean use;

    public PNavEventAidlState(boolean use) {
        this.use = use;
    }
}
