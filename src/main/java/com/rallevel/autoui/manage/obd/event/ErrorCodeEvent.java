package com.rallevel.autoui.manage.obd.event;

/**
 * Posted when an OBD trouble-code query finishes; codes holds the codes read (may be empty).
 */
public class ErrorCodeEvent {
    public final boolean success;
    public final String[] codes;

    public ErrorCodeEvent(boolean success, String[] codes) {
        this.success = success;
        this.codes = codes;
    }
}
