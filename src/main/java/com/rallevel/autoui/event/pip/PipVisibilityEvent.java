package com.rallevel.autoui.event.pip;

/**
 * Posted when a pip view becomes visible (true) or hidden (false).
 */
public class PipVisibilityEvent {
    public final boolean visible;

    public PipVisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
