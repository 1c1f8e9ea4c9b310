/*
 * Callback with paired notifications marking where an operation begins and ends.
 */
package com.zaltatro.auto.proxy.callback;

public interface SimpleCallback {
    void onBegin();
    void onEnd();
}
