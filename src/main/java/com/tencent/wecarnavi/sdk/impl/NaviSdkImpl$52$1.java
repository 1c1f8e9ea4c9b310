package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;

/**
 * The result string is ignored; success always reaches the listener as null.
 */
public class NaviSdkImpl$52$1 extends ISdkResultCallback.Stub {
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
