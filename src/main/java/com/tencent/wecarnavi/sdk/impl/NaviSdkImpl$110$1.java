/*
 * Passes a remote success reply unparsed, as its json string, to the listener in callbackHolder. A
 * failure reaches the listener as an ErrorBean of its code and message.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.ErrorBean;

public class NaviSdkImpl$110$1 extends ISdkResultCallback.Stub {
    public CallbackContext callbackHolder;

    @Override
    public void onSuccess(String json) {
        this.callbackHolder.listener.onSuccess(json);
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        this.callbackHolder.listener.onFail(new ErrorBean(errorCode, errorMessage));
    }
}
