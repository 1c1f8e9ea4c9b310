/*
 * Holds one immutable string value set at construction.
 */
package com.rallevel.autoui.common.holder;

public class ValueHolder {
    private String value;

    public ValueHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
