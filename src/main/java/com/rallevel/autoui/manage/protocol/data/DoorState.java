/*
 * Immutable set of five door-open flags, with a helper that reports whether any of them is set and
 * a toString that prints all five flags in field order.
 */
package com.rallevel.autoui.manage.protocol.data;

public class DoorState {

    public final boolean doorBack;
    public final boolean doorFl;
    public final boolean doorFr;
    public final boolean doorBl;
    public final boolean doorBr;


    public DoorState(boolean doorBack, boolean doorFl, boolean doorFr, boolean doorBl, boolean doorBr) {
        this.doorBack = doorBack;
        this.doorFl = doorFl;
        this.doorFr = doorFr;
        this.doorBl = doorBl;
        this.doorBr = doorBr;
    }

    /**
     * True when at least one of the five flags is set; the order of the checks does not change the
     * result.
     */
    public boolean isAnyDoorOpen() {
        return doorFl || doorFr || doorBl || doorBr || doorBack;
    }

    @Override
    public String toString() {
        return "MCEventDoorState{" +
                "doorBack=" + doorBack +
                ", doorFl=" + doorFl +
                ", doorFr=" + doorFr +
                ", doorBl=" + doorBl +
                ", doorBr=" + doorBr +
                '}';
    }
}
