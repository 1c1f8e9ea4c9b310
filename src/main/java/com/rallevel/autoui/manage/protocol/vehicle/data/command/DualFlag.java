package com.rallevel.autoui.manage.protocol.vehicle.data.command;

/**
 * Two vehicle state flags posted together; LedScheduler maps flagC to trigger code 101 and flagD
 * to 102.
 */
public class DualFlag {
    public final boolean flagC;
    public final boolean flagD;

    public DualFlag(boolean flagC, boolean flagD) {
        this.flagC = flagC;
        this.flagD = flagD;
    }
}
