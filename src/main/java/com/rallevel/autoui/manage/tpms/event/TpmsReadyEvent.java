/*
 * Mutable event carrying one ready flag that starts false; setReady returns the same instance, so
 * an event can be created and set in one expression.
 */
package com.rallevel.autoui.manage.tpms.event;

public class TpmsReadyEvent {

    private boolean ready = false;

    public boolean getReady() {
        return ready;
    }

    @Override
    public String toString() {
        return "PTyEventReady{" +
                "ready=" + ready +
                '}';
    }

    public TpmsReadyEvent setReady(boolean ready) {
        this.ready = ready;
        return this;
    }
}
