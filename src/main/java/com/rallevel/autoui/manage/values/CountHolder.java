/*
 * Immutable carrier of one int, set once at construction.
 */
package com.rallevel.autoui.manage.values;

public class CountHolder {
    public final int value;

    public CountHolder(int value) {
        this.value = value;
    }
}
