package com.rallevel.autoui.exScreen.event;

/** Whether a navigation client is connected to draw the meter display's map. */
public class NavStateEvent {
    public final boolean connected;

    public NavStateEvent(boolean connected) {
        this.connected = connected;
    }
}
