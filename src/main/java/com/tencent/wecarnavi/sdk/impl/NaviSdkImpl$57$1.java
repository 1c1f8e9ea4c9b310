/*
 * Parses the service's JSON reply into a RouteInfo2 and forwards the result of JsonUtils.fromJson
 * to call.listener; failure code and message are passed through unchanged.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.route.RouteInfo2;
import com.tencent.wecarnavi.sdk.json.JsonUtils;

public class NaviSdkImpl$57$1 extends ISdkResultCallback.Stub {
    public ServiceCall call;

    @Override
    public void onSuccess(String res) {
        NaviSdkImpl.forwardSuccess(call.sdk, call.listener, JsonUtils.fromJson(res, RouteInfo2.class));
    }

    @Override
    public void onFail(int code, String msg) {
        NaviSdkImpl.forwardFailure(call.sdk, call.listener, code, msg);
    }
}
