/*
 * Immutable holder of two boolean flags, first and second, set at construction.
 */
package com.rallevel.autoui.manage.forward.state;

public class DualFlagState {
    public final boolean first;
    public final boolean second;

    public DualFlagState(boolean first, boolean second, boolean third) {
        this.first = first;
        this.second = second;
    }
}
