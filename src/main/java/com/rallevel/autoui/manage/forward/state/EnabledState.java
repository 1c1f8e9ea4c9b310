/*
 * Immutable holder of a single enabled flag set at construction.
 */
package com.rallevel.autoui.manage.forward.state;

public class EnabledState {
    public final boolean enabled;

    public EnabledState(boolean enabled) {
        this.enabled = enabled;
    }
}
