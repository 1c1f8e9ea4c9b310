package com.rallevel.autoui.ui.activity.navSelect;

/**
 * Posted after a home (type 1) or company (type 2) place has been stored, so open screens can
 * show the new name.
 */
public class NavSelectEvent {

    public final int type;

    public NavSelectEvent(int type) {
        this.type = type;
    }
}
