/*
 * Signals completion to the listener in callbackHolder, and failures become an ErrorBean.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.ErrorBean;

public class NaviSdkImpl$105$1 extends ISdkResultCallback.Stub {
    public CallbackContext callbackHolder;

    @Override
    public void onSuccess(String json) {
        // The reply json is not read, so success carries null.
        this.callbackHolder.listener.onSuccess(null);
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        this.callbackHolder.listener.onFail(new ErrorBean(errorCode, errorMessage));
    }
}
