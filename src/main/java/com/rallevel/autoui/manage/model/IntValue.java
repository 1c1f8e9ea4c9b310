/*
 * Immutable wrapper around one int value fixed at construction.
 */
package com.rallevel.autoui.manage.model;

public class IntValue {


    private final int value;

    public IntValue(int value1) {
        value = value1;
    }

    public int getValue() {
        return value;
    }
}
