package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;

/**
 * Passes the raw result string straight to listener; failures are relayed with the same code
 * and message.
 */
public class NaviSdkImpl$36$1 extends ISdkResultCallback.Stub {
    public ServiceCall call;

    @Override
    public void onSuccess(final String res) {
        NaviSdkImpl.forwardSuccess(call.sdk, call.listener, res);
    }

    @Override
    public void onFail(final int code, final String msg) {
        NaviSdkImpl.forwardFailure(call.sdk, call.listener, code, msg);
    }
}
