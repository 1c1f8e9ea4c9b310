/*
 * Relays a remote result callback to the listener held in context, turning a success payload into
 * a NaviCongestionInfo and passing failures through with their code and reason.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.route.NaviCongestionInfo;
import com.tencent.wecarnavi.sdk.json.JsonUtils;

public class NaviSdkImpl$67$1 extends ISdkResultCallback.Stub {
    public CallbackContext context;

    @Override
    public void onSuccess(String jsonData) {
        // No null check follows, so whatever fromJson returns is forwarded to the listener as the
        // result.
        NaviCongestionInfo congestionInfo = JsonUtils.fromJson(jsonData, NaviCongestionInfo.class);
        NaviSdkImpl.forwardSuccess(context.sdk, context.listener, congestionInfo);
    }

    @Override
    public void onFail(int errorCode, String reason) {
        NaviSdkImpl.forwardFailure(context.sdk, context.listener, errorCode, reason);
    }
}
