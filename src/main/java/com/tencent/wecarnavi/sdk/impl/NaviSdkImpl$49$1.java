/*
 * Reports success without a payload, dropping the service's string, and turns failures into an
 * ErrorBean with the same code and message. Each outcome is delivered by a Runnable posted to the
 * dispatcher from NaviSdkImpl.getDispatcher.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.CallbackDispatcher;
import com.tencent.wecarnavi.sdk.bean.ErrorBean;
import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.listener.ResultCallback;

public class NaviSdkImpl$49$1 extends ISdkResultCallback.Stub {
    public ServiceCall call;

    @Override
    public void onSuccess(final String res) {
        CallbackDispatcher dispatcher = NaviSdkImpl.getDispatcher(call.sdk);
        // Final local so the Runnable can use it; a null listener makes the posted task do
        // nothing.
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
