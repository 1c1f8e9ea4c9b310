/*
 * Mutable-by-package holder for a single boolean, read through isEnabled.
 */
package com.rallevel.autoui.manage.model;

public class BooleanFlag {
    boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
