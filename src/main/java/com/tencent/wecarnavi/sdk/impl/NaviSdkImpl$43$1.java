/*
 * Parses the service's JSON string into a ProtocolMessage and passes the parse result to
 * call.listener, the same shape as NaviSdkImpl$41$1. Failure code and message go through
 * unchanged.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;
import com.tencent.wecarnavi.sdk.json.JsonUtils;

public class NaviSdkImpl$43$1 extends ISdkResultCallback.Stub {
    public ServiceCall call;

    @Override
    public void onSuccess(final String res) {
        NaviSdkImpl.forwardSuccess(call.sdk, call.listener, JsonUtils.fromJson(res, ProtocolMessage.class));
    }

    @Override
    public void onFail(final int code, final String msg) {
        NaviSdkImpl.forwardFailure(call.sdk, call.listener, code, msg);
    }
}
