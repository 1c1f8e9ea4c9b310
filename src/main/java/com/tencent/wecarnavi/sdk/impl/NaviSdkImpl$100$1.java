/*
 * Parses a remote success reply into a PoiInfo2 for the listener in callbackHolder. A failure
 * becomes an ErrorBean of its code and message, with no NaviSdkImpl helper involved.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.ErrorBean;
import com.tencent.wecarnavi.sdk.bean.PoiInfo2;
import com.tencent.wecarnavi.sdk.json.JsonUtils;

public class NaviSdkImpl$100$1 extends ISdkResultCallback.Stub {
    public CallbackContext callbackHolder;

    @Override
    public void onSuccess(String json) {
        this.callbackHolder.listener.onSuccess(JsonUtils.fromJson(json, PoiInfo2.class));
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        this.callbackHolder.listener.onFail(new ErrorBean(errorCode, errorMessage));
    }
}
