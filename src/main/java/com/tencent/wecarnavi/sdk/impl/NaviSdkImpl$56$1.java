package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;

public class NaviSdkImpl$56$1 extends ISdkResultCallback.Stub {
    public final NaviSdkImpl$56 this$1;

    /**
     * Bound to the NaviSdkImpl$56 that sent setTrafficMode; the raw result string and failures
     * pass through unchanged.
     */
    public NaviSdkImpl$56$1(NaviSdkImpl$56 outer) {
        this$1 = outer;
    }

    @Override
    public void onSuccess(final String res) {
        NaviSdkImpl.forwardSuccess(this$1.this$0, this$1.val$listener, res);
    }

    @Override
    public void onFail(final int code, final String msg) {
        NaviSdkImpl.forwardFailure(this$1.this$0, this$1.val$listener, code, msg);
    }
}
