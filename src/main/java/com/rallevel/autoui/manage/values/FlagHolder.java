/*
 * Immutable carrier of one boolean, set once at construction.
 */
package com.rallevel.autoui.manage.values;

public class FlagHolder {
    public final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
