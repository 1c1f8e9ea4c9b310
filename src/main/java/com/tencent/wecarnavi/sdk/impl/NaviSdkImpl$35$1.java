package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;

/**
 * Forwards the service's string result unchanged to listener; failures keep their original
 * code and message.
 */
public class NaviSdkImpl$35$1 extends ISdkResultCallback.Stub {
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
