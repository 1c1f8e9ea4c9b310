package com.rallevel.autoui.exScreen.event;

/** A meter-display setting changed: 1 position, 2 mini size, 4 top width, 5 mini shown. */
public class ExScreenConfigEvent {
    public final int type;

    public ExScreenConfigEvent(int type) {
        this.type = type;
    }
}
