/*
 * Parses the service's JSON reply into a ProtocolMessage and forwards whatever JsonUtils.fromJson
 * returns to call.listener. Failure code and message are forwarded unchanged.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;
import com.tencent.wecarnavi.sdk.json.JsonUtils;

public class NaviSdkImpl$41$1 extends ISdkResultCallback.Stub {
    public ServiceCall call;

    @Override
    public void onSuccess(String res) {
        NaviSdkImpl.forwardSuccess(call.sdk, call.listener, JsonUtils.fromJson(res, ProtocolMessage.class));
    }

    @Override
    public void onFail(int code, String msg) {
        NaviSdkImpl.forwardFailure(call.sdk, call.listener, code, msg);
    }
}
