package com.rallevel.autoui.manage.protocol.data;

/**
 * Immutable event carrying a single integer value.
 */
public class IntValueEvent {

    public final int value;

    public IntValueEvent(int value) {
        this.value = value;
    }

}
