/*
 * Hands a remote success reply to the listener in callbackHolder as a List, and a failure as an
 * ErrorBean.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.google.gson.reflect.TypeToken;
import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.ErrorBean;
import com.tencent.wecarnavi.sdk.json.JsonUtils;

import java.util.List;

public class NaviSdkImpl$111$1 extends ISdkResultCallback.Stub {
    public CallbackContext callbackHolder;

    @Override
    public void onSuccess(String json) {
        // The anonymous TypeToken carries List<Object> at runtime, so items are parsed without a
        // bean class.
        this.callbackHolder.listener.onSuccess((List) JsonUtils.fromJsonType(json, new TypeToken<List<Object>>() {
        }.getType()));
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        this.callbackHolder.listener.onFail(new ErrorBean(errorCode, errorMessage));
    }
}
