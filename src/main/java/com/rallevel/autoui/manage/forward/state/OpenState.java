/*
 * Immutable holder of a single open flag set at construction.
 */
package com.rallevel.autoui.manage.forward.state;

public class OpenState {
    public final boolean open;

    public OpenState(boolean open) {
        this.open = open;
    }
}
