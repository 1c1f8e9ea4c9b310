package com.rallevel.autoui.manage.protocol.data;

/**
 * Immutable holder of one enabled flag, read through isEnabled.
 */
public class FlagState {

    private final boolean enabled;

    public FlagState(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
