/*
 * Relays a remote result callback to the listener held in context, passing failures through with
 * their code and reason unchanged.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;

public class NaviSdkImpl$71$1 extends ISdkResultCallback.Stub {
    public CallbackContext context;

    @Override
    public void onSuccess(String jsonData) {
        // The JSON payload is ignored, so success always carries a null result.
        NaviSdkImpl.forwardSuccess(context.sdk, context.listener, null);
    }

    @Override
    public void onFail(int errorCode, String reason) {
        NaviSdkImpl.forwardFailure(context.sdk, context.listener, errorCode, reason);
    }
}
