package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;

/**
 * Passes the raw result string straight to val$listener; failures are relayed with the same code
 * and message.
 */
public class NaviSdkImpl$36$1 extends ISdkResultCallback.Stub {
    public ServiceCall this$1;

    @Override
    public void onSuccess(final String res) {
        NaviSdkImpl.forwardSuccess(this$1.this$0, this$1.val$listener, res);
    }

    @Override
    public void onFail(final int code, final String msg) {
        NaviSdkImpl.forwardFailure(this$1.this$0, this$1.val$listener, code, msg);
    }
}
