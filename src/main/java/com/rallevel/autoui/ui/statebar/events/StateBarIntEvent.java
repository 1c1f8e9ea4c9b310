/*
 * Immutable event carrying one int; every air item view here posts value 1 after a click.
 */
package com.rallevel.autoui.ui.statebar.events;

public class StateBarIntEvent {
    public final int value;

    public StateBarIntEvent(int value) {
        this.value = value;
    }
}
