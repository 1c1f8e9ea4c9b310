/*
 * Event type built from a boolean argument; it exposes no fields to subscribers.
 */
package com.rallevel.autoui.ui.statebar.events;

public class StateBarToggleEvent {

    public StateBarToggleEvent(boolean is) {
    }
}
