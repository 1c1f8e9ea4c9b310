package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;

public class NaviSdkImpl$40$1 extends ISdkResultCallback.Stub {
    public final NaviSdkImpl$40 call;

    /**
     * Holds the NaviSdkImpl$40 that issued the request; the raw result string and failures reach
     * its listener unchanged.
     */
    public NaviSdkImpl$40$1(NaviSdkImpl$40 outer) {
        call = outer;
    }

    @Override
    public void onSuccess(final String res) {
        NaviSdkImpl.forwardSuccess(call.sdk, call.listener, res);
    }

    @Override
    public void onFail(final int code, final String msg) {
        NaviSdkImpl.forwardFailure(call.sdk, call.listener, code, msg);
    }
}
