package com.rallevel.autoui.manage.protocol.data;

/**
 * Immutable event carrying one engine-on flag, read through isEngineOn.
 */
public class EngineStateEvent {

    private final boolean engineOn;

    public EngineStateEvent(boolean engineOn) {
        this.engineOn = engineOn;
    }

    public boolean isEngineOn() {
        return engineOn;
    }
}
