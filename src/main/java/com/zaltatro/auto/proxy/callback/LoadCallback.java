/*
 * Callback that reports a load as succeeded, or failed with a code and message.
 */
package com.zaltatro.auto.proxy.callback;

public interface LoadCallback {

    void onSuccess();

    void onFail(int errorCode, String msg);
}
