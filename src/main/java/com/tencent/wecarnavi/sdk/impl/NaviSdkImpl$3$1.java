package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;

public class NaviSdkImpl$3$1 extends ISdkResultCallback.Stub {
    public final NaviSdkImpl$3 this$0;

    public NaviSdkImpl$3$1(NaviSdkImpl$3 this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(String json) {
        // The reply body is discarded. A finished route search reaches the listener as a null
        // success.
        NaviSdkImpl.forwardSuccess(this.this$0.sdk, this.this$0.val$listener, null);
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        NaviSdkImpl.forwardFailure(this.this$0.sdk, this.this$0.val$listener, errorCode, errorMessage);
    }
}
