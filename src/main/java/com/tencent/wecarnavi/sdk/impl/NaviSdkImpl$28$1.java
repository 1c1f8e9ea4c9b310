package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;

public class NaviSdkImpl$28$1 extends ISdkResultCallback.Stub {
    public final NaviSdkImpl$28 this$0;

    public NaviSdkImpl$28$1(NaviSdkImpl$28 this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(String json) {
        // Raw JSON is forwarded unparsed to the listener captured by the enclosing NaviSdkImpl$28.
        NaviSdkImpl.forwardSuccess(this.this$0.sdk, this.this$0.val$listener, json);
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        NaviSdkImpl.forwardFailure(this.this$0.sdk, this.this$0.val$listener, errorCode, errorMessage);
    }
}
