/*
 * Reports completion through NaviSdkImpl's forwarding helpers, using callbackHolder's sdk and
 * listener.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;

public class NaviSdkImpl$112$1 extends ISdkResultCallback.Stub {
    public CallbackContext callbackHolder;

    @Override
    public void onSuccess(String json) {
        // The reply json is discarded, and null is forwarded as the result.
        NaviSdkImpl.forwardSuccess(this.callbackHolder.sdk, this.callbackHolder.listener, null);
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        NaviSdkImpl.forwardFailure(this.callbackHolder.sdk, this.callbackHolder.listener, errorCode, errorMessage);
    }
}
