/*
 * Mutable boolean flag, false by default, whose setter returns this so calls can be chained.
 */
package com.rallevel.autoui.manage.obd.model;

public class FeatureFlag {
    private boolean enabled = false;

    public FeatureFlag setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
