/*
 * Immutable event carrying one int index; AirSeatLfView refreshes only when it is 8.
 */
package com.rallevel.autoui.ui.statebar.events;

public class StateBarIndexEvent {
    public final int index;

    public StateBarIndexEvent(int index) {
        this.index = index;
    }


}
