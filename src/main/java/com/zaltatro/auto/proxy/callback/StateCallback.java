/*
 * Callback that reports either a ready state or an error, with no details.
 */
package com.zaltatro.auto.proxy.callback;

public interface StateCallback {
    void onReady();

    void onError();
}
