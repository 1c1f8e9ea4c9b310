/*
 * Immutable wrapper around a single int, set once in the constructor.
 */
package com.rallevel.autoui.manage.navi.event;

public class CountHolder {
    private final int value;

    public CountHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
