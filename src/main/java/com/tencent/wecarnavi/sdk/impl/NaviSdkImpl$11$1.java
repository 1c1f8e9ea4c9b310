/*
 * Parses a location reply into a LocationInfo and forwards it through NaviSdkImpl, turning an
 * unparseable reply into a failure.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.map.LocationInfo;
import com.tencent.wecarnavi.sdk.json.JsonUtils;
import com.tencent.wecarnavi.sdk.utils.log.LogUtils;

public class NaviSdkImpl$11$1 extends ISdkResultCallback.Stub {
    public CallbackContext callbackHolder;

    @Override
    public void onSuccess(String json) {
        // Logging happens before parsing, so replies that fail to parse are still recorded.
        LogUtils.logDebug("NaviSdkImpl", "showMyLocation onSuccess json=" + json);
        LocationInfo locationInfo = JsonUtils.fromJson(json, LocationInfo.class);
        if (locationInfo != null) {
            NaviSdkImpl.forwardSuccess(this.callbackHolder.sdk, this.callbackHolder.listener, locationInfo);
        } else {
            // A null parse result is reported as failure code 200 with the raw json appended to
            // the message, so the listener never gets a null LocationInfo.
            NaviSdkImpl.forwardFailure(this.callbackHolder.sdk, this.callbackHolder.listener, 200, "showMyLocation error: json=" + json);
        }
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        NaviSdkImpl.forwardFailure(this.callbackHolder.sdk, this.callbackHolder.listener, errorCode, errorMessage);
    }
}
