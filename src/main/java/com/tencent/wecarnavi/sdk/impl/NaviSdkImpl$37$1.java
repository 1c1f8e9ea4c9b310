package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;

/**
 * Relays the unparsed result string to val$listener; failure code and message reach it unchanged.
 */
public class NaviSdkImpl$37$1 extends ISdkResultCallback.Stub {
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
