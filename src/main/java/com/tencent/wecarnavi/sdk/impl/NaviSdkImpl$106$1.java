/*
 * Parses a remote success reply into a RouteShapeInfo for the listener in callbackHolder. A
 * failure reaches the listener as an ErrorBean of its code and message.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.ErrorBean;
import com.tencent.wecarnavi.sdk.bean.route.RouteShapeInfo;
import com.tencent.wecarnavi.sdk.json.JsonUtils;

public class NaviSdkImpl$106$1 extends ISdkResultCallback.Stub {
    public CallbackContext callbackHolder;

    @Override
    public void onSuccess(String json) {
        this.callbackHolder.listener.onSuccess(JsonUtils.fromJson(json, RouteShapeInfo.class));
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        this.callbackHolder.listener.onFail(new ErrorBean(errorCode, errorMessage));
    }
}
