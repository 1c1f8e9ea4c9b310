/*
 * Parses a guidance reply into a GuideInfoModel, completes it with the sdk's context, and forwards
 * it through NaviSdkImpl.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.guide.GuideInfoModel;
import com.tencent.wecarnavi.sdk.json.JsonUtils;

public class NaviSdkImpl$24$1 extends ISdkResultCallback.Stub {
    public CallbackContext callbackHolder;

    @Override
    public void onSuccess(String json) {
        GuideInfoModel data = JsonUtils.fromJson(json, GuideInfoModel.class);
        // fillData runs before forwarding, so the listener receives the completed model rather
        // than the bare parsed one.
        GuideInfoModel.fillData(this.callbackHolder.sdk.getContext(), data);
        NaviSdkImpl.forwardSuccess(this.callbackHolder.sdk, this.callbackHolder.listener, data);
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        NaviSdkImpl.forwardFailure(this.callbackHolder.sdk, this.callbackHolder.listener, errorCode, errorMessage);
    }
}
