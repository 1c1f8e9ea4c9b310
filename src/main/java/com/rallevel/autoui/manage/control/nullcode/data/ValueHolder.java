package com.rallevel.autoui.manage.control.nullcode.data;

/**
 * Event carrying one int value read by the null-code console.
 */
public class ValueHolder {

    public final int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}
