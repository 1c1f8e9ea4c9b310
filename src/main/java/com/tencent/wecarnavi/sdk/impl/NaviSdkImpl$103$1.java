/*
 * Parses a remote success reply into a SearchFilterBean for the listener in callbackHolder. A
 * failure goes to the listener as an ErrorBean of its code and message.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.ErrorBean;
import com.tencent.wecarnavi.sdk.bean.search.SearchFilterBean;
import com.tencent.wecarnavi.sdk.json.JsonUtils;

public class NaviSdkImpl$103$1 extends ISdkResultCallback.Stub {
    public CallbackContext callbackHolder;

    @Override
    public void onSuccess(String json) {
        this.callbackHolder.listener.onSuccess(JsonUtils.fromJson(json, SearchFilterBean.class));
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        this.callbackHolder.listener.onFail(new ErrorBean(errorCode, errorMessage));
    }
}
