package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;
import com.tencent.wecarnavi.sdk.json.JsonUtils;

public class NaviSdkImpl$42$1 extends ISdkResultCallback.Stub {
    public final NaviSdkImpl$42 this$1;

    /**
     * Keeps the NaviSdkImpl$42 that issued the route query, so results reach its val$listener.
     */
    public NaviSdkImpl$42$1(NaviSdkImpl$42 outer) {
        this$1 = outer;
    }

    @Override
    public void onSuccess(final String res) {
        // The listener receives a ProtocolMessage parsed from the string, never the raw JSON.
        NaviSdkImpl.forwardSuccess(this$1.this$0, this$1.val$listener, JsonUtils.fromJson(res, ProtocolMessage.class));
    }

    @Override
    public void onFail(final int code, final String msg) {
        NaviSdkImpl.forwardFailure(this$1.this$0, this$1.val$listener, code, msg);
    }
}
