package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;

public class NaviSdkImpl$40$1 extends ISdkResultCallback.Stub {
    public final NaviSdkImpl$40 this$1;

    /**
     * Holds the NaviSdkImpl$40 that issued the request; the raw result string and failures reach
     * its val$listener unchanged.
     */
    public NaviSdkImpl$40$1(NaviSdkImpl$40 outer) {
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
