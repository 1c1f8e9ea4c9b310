/*
 * Turns a lane reply into a LaneLineInfoModel for the request held by NaviSdkImpl$26, forwarding
 * success or failure through NaviSdkImpl.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.guide.LaneDrawableInfo;
import com.tencent.wecarnavi.sdk.bean.guide.LaneLineInfoModel;
import com.tencent.wecarnavi.sdk.json.JsonUtils;

import java.util.List;

public class NaviSdkImpl$26$1 extends ISdkResultCallback.Stub {
    public final NaviSdkImpl$26 call;

    public NaviSdkImpl$26$1(NaviSdkImpl$26 call) {
        this.call = call;
    }

    @Override
    public void onSuccess(String json) {
        // ListTypeToken supplies List<LaneDrawableInfo>, so each element is parsed as a
        // LaneDrawableInfo.
        List<LaneDrawableInfo> data = (List) JsonUtils.fromJsonType(json, new ListTypeToken(this).getType());
        LaneLineInfoModel model = new LaneLineInfoModel(data);
        // initData needs the sdk's context and runs before forwarding, so the listener sees the
        // initialised model.
        LaneLineInfoModel.initData(this.call.sdk.getContext(), model);
        NaviSdkImpl.forwardSuccess(this.call.sdk, this.call.listener, model);
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        NaviSdkImpl.forwardFailure(this.call.sdk, this.call.listener, errorCode, errorMessage);
    }
}
