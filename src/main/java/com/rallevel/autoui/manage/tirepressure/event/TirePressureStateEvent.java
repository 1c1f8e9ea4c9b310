/*
 * Carries the ready flag taken from a tire pressure state notice.
 */
package com.rallevel.autoui.manage.tirepressure.event;

public class TirePressureStateEvent {

    private boolean ready;

    public TirePressureStateEvent(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
