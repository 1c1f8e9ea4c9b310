/*
 * Signals success with a null payload regardless of the returned string, and wraps failures in an
 * ErrorBean carrying the service's code and message. Neither outcome calls the listener inline:
 * both are posted as Runnables to the CallbackDispatcher obtained from call.sdk.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.CallbackDispatcher;
import com.tencent.wecarnavi.sdk.bean.ErrorBean;
import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.listener.ResultCallback;

public class NaviSdkImpl$45$1 extends ISdkResultCallback.Stub {
    public ServiceCall call;

    @Override
    public void onSuccess(final String res) {
        CallbackDispatcher dispatcher = NaviSdkImpl.getDispatcher(call.sdk);
        // Captured as a final local for the posted task; the task checks it for null before
        // calling it.
        final ResultCallback listener = call.listener;
        dispatcher.post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onSuccess(null);
                }
            }
        });
    }

    @Override
    public void onFail(final int code, final String msg) {
        CallbackDispatcher dispatcher = NaviSdkImpl.getDispatcher(call.sdk);
        final ResultCallback listener = call.listener;
        dispatcher.post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onFail(new ErrorBean(code, msg));
                }
            }
        });
    }
}
