/*
 * Immutable event carrying a single String name, fixed when it is constructed.
 */
package com.rallevel.autoui.ui.statebar.events;

public class StateBarNameEvent {
    public final String name;

    public StateBarNameEvent(String name) {
        this.name = name;
    }


}
