package com.rallevel.autoui.manage.car.impl.byd.event;

/**
 * Visibility state of a car indicator (seat belt).
 */
public class ButtonState {
    private final boolean visible;

    public ButtonState(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
