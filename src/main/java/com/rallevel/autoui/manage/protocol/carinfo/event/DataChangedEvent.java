/*
 * Notification that carries only an integer type code, which the sources post after a value is
 * changed or reset.
 */
package com.rallevel.autoui.manage.protocol.carinfo.event;

public class DataChangedEvent {

    public final int type;

    public DataChangedEvent(int type) {
        this.type = type;
    }
}
