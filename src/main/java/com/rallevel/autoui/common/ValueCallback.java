/*
 * Single-method callback that receives one value of type T, so it can be written as a lambda.
 */
package com.rallevel.autoui.common;

public interface ValueCallback<T> {
    void onValue(T value);
}
