/*
 * Immutable carrier of one int, set once at construction.
 */
package com.rallevel.autoui.manage.values;

public class OffsetHolder {
    public final int value;

    public OffsetHolder(int value) {
        this.value = value;
    }
}
