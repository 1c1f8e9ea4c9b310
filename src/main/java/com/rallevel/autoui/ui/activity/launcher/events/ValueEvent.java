/*
 * Immutable bus event whose single int value is read through getValue().
 */
package com.rallevel.autoui.ui.activity.launcher.events;

public class ValueEvent {
    private final int value;

    public ValueEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
