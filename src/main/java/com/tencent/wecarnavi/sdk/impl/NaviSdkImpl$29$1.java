/*
 * Reply handler for NaviSdkImpl$29 that forwards the raw json, or the failure code and message,
 * through NaviSdkImpl with the request's sdk and listener.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;

public class NaviSdkImpl$29$1 extends ISdkResultCallback.Stub {
    public final NaviSdkImpl$29 call;

    public NaviSdkImpl$29$1(NaviSdkImpl$29 call) {
        this.call = call;
    }

    @Override
    public void onSuccess(String json) {
        NaviSdkImpl.forwardSuccess(this.call.sdk, this.call.listener, json);
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        NaviSdkImpl.forwardFailure(this.call.sdk, this.call.listener, errorCode, errorMessage);
    }
}
