/*
 * Forwards the service's result string unchanged to call.listener and relays failures with their
 * original code and message.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;

public class NaviSdkImpl$50$1 extends ISdkResultCallback.Stub {
    public ServiceCall call;

    @Override
    public void onSuccess(String res) {
        NaviSdkImpl.forwardSuccess(call.sdk, call.listener, res);
    }

    @Override
    public void onFail(int code, String msg) {
        NaviSdkImpl.forwardFailure(call.sdk, call.listener, code, msg);
    }
}
