package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;

/**
 * Hands the raw result string to listener without parsing; failure code and message are
 * forwarded untouched.
 */
public class NaviSdkImpl$34$1 extends ISdkResultCallback.Stub {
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
