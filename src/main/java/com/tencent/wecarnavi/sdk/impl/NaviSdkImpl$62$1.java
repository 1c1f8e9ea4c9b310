/*
 * Relays a remote result callback to the listener held in context, turning a success payload into
 * a RouteInfo2 and passing failures through with their code and reason.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.route.RouteInfo2;
import com.tencent.wecarnavi.sdk.json.JsonUtils;

public class NaviSdkImpl$62$1 extends ISdkResultCallback.Stub {
    public CallbackContext context;

    @Override
    public void onSuccess(String jsonData) {
        // No null check follows, so whatever fromJson returns is forwarded as the result.
        RouteInfo2 route = JsonUtils.fromJson(jsonData, RouteInfo2.class);
        NaviSdkImpl.forwardSuccess(context.sdk, context.listener, route);
    }

    @Override
    public void onFail(int errorCode, String reason) {
        NaviSdkImpl.forwardFailure(context.sdk, context.listener, errorCode, reason);
    }
}
