/*
 * Immutable set of the same five door flags as DoorState, with no helper methods or string form.
 */
package com.rallevel.autoui.manage.protocol.data;

public class DoorsSnapshot {

    public final boolean doorBack;
    public final boolean doorFl;
    public final boolean doorFr;
    public final boolean doorBl;
    public final boolean doorBr;


    public DoorsSnapshot(boolean doorBack, boolean doorFl, boolean doorFr, boolean doorBl, boolean doorBr) {
        this.doorBack = doorBack;
        this.doorFl = doorFl;
        this.doorFr = doorFr;
        this.doorBl = doorBl;
        this.doorBr = doorBr;
    }

}
