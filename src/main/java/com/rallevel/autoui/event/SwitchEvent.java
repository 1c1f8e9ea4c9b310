package com.rallevel.autoui.event;

/**
 * Posted by the steering-key actions for the ADAS keys: 1 switch, 0 remind, 2 brake.
 */
public class SwitchEvent {

    public final int type;

    public SwitchEvent(int type) {
        this.type = type;
    }
}
