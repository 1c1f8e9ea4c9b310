/*
 * Immutable holder that exposes a single int fixed at construction.
 */
package com.rallevel.autoui.ui.base.newUi.event;

public class ValueHolder {

    public final int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}
