/*
 * Relays a remote result callback to the listener held in context, parsing a success payload into
 * a LocationStatusModel and passing failures through with their code and reason.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.location.LocationStatusModel;
import com.tencent.wecarnavi.sdk.json.JsonUtils;

public class NaviSdkImpl$70$1 extends ISdkResultCallback.Stub {
    public CallbackContext context;

    @Override
    public void onSuccess(String data) {
        // A null string is reported as failure 205 without being parsed. A non-null string is
        // forwarded as whatever the parse returns, with no further check.
        if (data != null) {
            LocationStatusModel model = JsonUtils.fromJson(data, LocationStatusModel.class);
            NaviSdkImpl.forwardSuccess(context.sdk, context.listener, model);
        } else {
            NaviSdkImpl.forwardFailure(context.sdk, context.listener, 205, "no data");
        }
    }

    @Override
    public void onFail(int errorCode, String reason) {
        NaviSdkImpl.forwardFailure(context.sdk, context.listener, errorCode, reason);
    }
}
