/*
 * Parses the service's JSON reply into a RouteShareResult and forwards what JsonUtils.fromJson
 * returns to call.listener. Failures keep their code and message.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.route.RouteShareResult;
import com.tencent.wecarnavi.sdk.json.JsonUtils;

public class NaviSdkImpl$51$1 extends ISdkResultCallback.Stub {
    public ServiceCall call;

    @Override
    public void onSuccess(String data) {
        NaviSdkImpl.forwardSuccess(call.sdk, call.listener, JsonUtils.fromJson(data, RouteShareResult.class));
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        NaviSdkImpl.forwardFailure(call.sdk, call.listener, errCode, errMsg);
    }
}
