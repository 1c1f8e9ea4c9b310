/*
 * Immutable carrier of one int, set once at construction.
 */
package com.rallevel.autoui.manage.values;

public class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
