package com.rallevel.autoui.manage.amap;

/**
 * Event type whose constructor takes a boolean and keeps no state.
 */
public class NightModeEvent {
    public NightModeEvent(boolean b) {
    }
}
