/*
 * Immutable wrapper that exposes one int through getValue.
 */
package com.rallevel.autoui.manage.music.data;

public class IntHolder {
    private final int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
