/*
 * A mutable single-value holder, null when built with no argument, that lets a lambda read and
 * replace a value shared with its enclosing method.
 */
package com.rallevel.autoui.common;

public class Ref<T> {

    private T value;

    public T get() {
        return value;
    }

    public Ref() {
    }

    public Ref(T value) {
        this.value = value;
    }

    public void set(T t) {
        this.value = t;
    }
}
