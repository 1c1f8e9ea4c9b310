/*
 * Immutable value object carrying a single count, set once at construction.
 */
package com.rallevel.autoui.manage.forward.state;

public class CountState {
    public final int count;

    public CountState(int count) {
        this.count = count;
    }
}
