/*
 * Parses a remote success reply into a HighwayExitInfoModel and forwards it through NaviSdkImpl
 * with callbackHolder's sdk and listener. Failures are forwarded with their code and message.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.guide.HighwayExitInfoModel;
import com.tencent.wecarnavi.sdk.json.JsonUtils;

public class NaviSdkImpl$25$1 extends ISdkResultCallback.Stub {
    public CallbackContext callbackHolder;

    @Override
    public void onSuccess(String json) {
        NaviSdkImpl.forwardSuccess(this.callbackHolder.sdk, this.callbackHolder.listener, JsonUtils.fromJson(json, HighwayExitInfoModel.class));
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        NaviSdkImpl.forwardFailure(this.callbackHolder.sdk, this.callbackHolder.listener, errorCode, errorMessage);
    }
}
