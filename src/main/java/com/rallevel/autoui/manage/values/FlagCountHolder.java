/*
 * Immutable carrier of a boolean and an int, both set at construction.
 */
package com.rallevel.autoui.manage.values;

public class FlagCountHolder {
    public final boolean flag;
    public final int count;

    public FlagCountHolder(boolean flag, int count) {
        this.flag = flag;
        this.count = count;
    }
}
