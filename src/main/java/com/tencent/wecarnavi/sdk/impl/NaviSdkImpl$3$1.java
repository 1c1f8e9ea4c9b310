/*
 * Reply handler for NaviSdkImpl$3. It forwards success as null, ignoring the json, and forwards a
 * failure's code and message, through NaviSdkImpl with the request's sdk and listener.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;

public class NaviSdkImpl$3$1 extends ISdkResultCallback.Stub {
    public final NaviSdkImpl$3 call;

    public NaviSdkImpl$3$1(NaviSdkImpl$3 call) {
        this.call = call;
    }

    @Override
    public void onSuccess(String json) {
        NaviSdkImpl.forwardSuccess(this.call.sdk, this.call.listener, null);
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        NaviSdkImpl.forwardFailure(this.call.sdk, this.call.listener, errorCode, errorMessage);
    }
}
