/*
 * Holds the NaviSdkImpl$56 that set the traffic mode, and forwards the service's raw result
 * string, or its failure code and message, to that request's listener.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;

public class NaviSdkImpl$56$1 extends ISdkResultCallback.Stub {
    public final NaviSdkImpl$56 call;

    public NaviSdkImpl$56$1(NaviSdkImpl$56 outer) {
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
