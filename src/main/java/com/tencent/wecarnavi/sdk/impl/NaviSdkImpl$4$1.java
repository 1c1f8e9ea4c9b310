/*
 * Turns any service reply into a success with no payload, discarding the returned string; failures
 * pass their code and message through unchanged.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;

public class NaviSdkImpl$4$1 extends ISdkResultCallback.Stub {
    public ServiceCall call;

    @Override
    public void onSuccess(String data) {
        NaviSdkImpl.forwardSuccess(call.sdk, call.listener, null);
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        NaviSdkImpl.forwardFailure(call.sdk, call.listener, errCode, errMsg);
    }
}
