package com.rallevel.autoui.manage.protocol.data;

/**
 * Immutable event carrying one enabled flag, read through isEnabled.
 */
public class EnabledEvent {

    private final boolean enabled;

    public EnabledEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
