/*
 * Marker event telling listeners to clear tire pressure values; it carries no data.
 */
package com.rallevel.autoui.manage.tirepressure.event;

public class TirePressureClearEvent {

    public TirePressureClearEvent() {

    }
}
