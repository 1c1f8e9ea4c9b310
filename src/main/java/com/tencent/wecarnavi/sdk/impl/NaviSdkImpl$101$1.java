/*
 * Hands a remote success reply to the listener in callbackHolder as a list, and a failure as an
 * ErrorBean of its code and message.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.google.gson.reflect.TypeToken;
import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.ErrorBean;
import com.tencent.wecarnavi.sdk.json.JsonUtils;

import java.util.ArrayList;

public class NaviSdkImpl$101$1 extends ISdkResultCallback.Stub {
    public CallbackContext callbackHolder;

    @Override
    public void onSuccess(String json) {
        // The anonymous TypeToken keeps ArrayList<Object> at runtime, so elements are parsed
        // without any bean class.
        this.callbackHolder.listener.onSuccess((ArrayList) JsonUtils.fromJsonType(json, new TypeToken<ArrayList<Object>>() {
        }.getType()));
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        this.callbackHolder.listener.onFail(new ErrorBean(errorCode, errorMessage));
    }
}
