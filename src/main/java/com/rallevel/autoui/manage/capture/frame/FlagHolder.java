/*
 * Immutable wrapper around one boolean set at construction.
 */
package com.rallevel.autoui.manage.capture.frame;

public class FlagHolder {
    public final boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
