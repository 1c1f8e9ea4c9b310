/*
 * Immutable bus event carrying one int value fixed at construction.
 */
package com.rallevel.autoui.ui.activity.launcher.events;

public class IntEvent {
    public final int value;

    public IntEvent(int value) {
        this.value = value;
    }
}
