/*
 * Immutable holder of one int, readable through getValue.
 */
package com.rallevel.autoui.manage.navi.event;

public class IdHolder {
    private final int value;

    public IdHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
