/*
 * Holds the value passed to the constructor, which setOnce may replace a single time. The first
 * setOnce call wins even when it passes null, and later calls are ignored.
 */
package com.rallevel.autoui.common;

public class OnceValue<T> {

    private boolean initialized = false;

    private T value;

    public OnceValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setOnce(T value) {
        if (!initialized) {
            initialized = true;
            this.value = value;
        }
    }
}
