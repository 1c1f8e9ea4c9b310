package com.rallevel.autoui.manage.protocol.byd.command.event;

/**
 * Visibility state of the seat-belt info reported by the car.
 */
public class VisibilityEvent {
    private final boolean visible;

    public VisibilityEvent(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
