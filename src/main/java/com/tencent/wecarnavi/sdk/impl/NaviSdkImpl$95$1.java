/*
 * Relays a remote result callback to the listener held in context by posting each outcome as a
 * task on the SDK's CallbackDispatcher, instead of calling the shared forwarding helpers.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.CallbackDispatcher;
import com.tencent.wecarnavi.sdk.bean.ErrorBean;
import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.listener.ResultCallback;

public class NaviSdkImpl$95$1 extends ISdkResultCallback.Stub {
    public CallbackContext context;

    @Override
    public void onSuccess(String data) {
        CallbackDispatcher dispatcher = NaviSdkImpl.getDispatcher(context.sdk);
        // The listener is copied into a local before dispatch, so the posted task uses the
        // listener present when the callback arrived, even if context changes later.
        ResultCallback listener = context.listener;
        dispatcher.dispatch(() -> {
            // With a null listener the posted task does nothing, and the success result is always
            // null.
            if (listener != null) {
                listener.onSuccess(null);
            }
        });
    }

    @Override
    public void onFail(int errorCode, String reason) {
        CallbackDispatcher dispatcher = NaviSdkImpl.getDispatcher(context.sdk);
        ResultCallback listener = context.listener;
        dispatcher.dispatch(() -> {
            if (listener != null) {
                listener.onFail(new ErrorBean(errorCode, reason));
            }
        });
    }
}
