package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;

/**
 * The service's string is discarded; the listener always receives null on success.
 */
public class NaviSdkImpl$53$1 extends ISdkResultCallback.Stub {
    public ServiceCall this$1;

    @Override
    public void onSuccess(String res) {
        NaviSdkImpl.forwardSuccess(this$1.this$0, this$1.val$listener, null);
    }

    @Override
    public void onFail(int code, String msg) {
        NaviSdkImpl.forwardFailure(this$1.this$0, this$1.val$listener, code, msg);
    }
}
