/*
 * Immutable event holding one String text, set once in the constructor.
 */
package com.rallevel.autoui.ui.statebar.events;

public class StateBarTextEvent {
    public final String text;

    public StateBarTextEvent(String t) {
        this.text = t;
    }
}
