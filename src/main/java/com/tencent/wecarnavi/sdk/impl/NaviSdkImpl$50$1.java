package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;

/**
 * Forwards the raw result string with no JSON parsing; failures pass through unchanged.
 */
public class NaviSdkImpl$50$1 extends ISdkResultCallback.Stub {
    public ServiceCall this$1;

    @Override
    public void onSuccess(String res) {
        NaviSdkImpl.forwardSuccess(this$1.this$0, this$1.val$listener, res);
    }

    @Override
    public void onFail(int code, String msg) {
        NaviSdkImpl.forwardFailure(this$1.this$0, this$1.val$listener, code, msg);
    }
}
