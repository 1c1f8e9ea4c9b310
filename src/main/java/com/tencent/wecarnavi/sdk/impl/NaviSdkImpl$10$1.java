/*
 * Relays a remote result to NaviSdkImpl's forwarding helpers, using the sdk and listener stored in
 * callbackHolder.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;

public class NaviSdkImpl$10$1 extends ISdkResultCallback.Stub {
    public CallbackContext callbackHolder;

    @Override
    public void onSuccess(String json) {
        // The reply json is discarded, and the listener gets null.
        NaviSdkImpl.forwardSuccess(this.callbackHolder.sdk, this.callbackHolder.listener, null);
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        NaviSdkImpl.forwardFailure(this.callbackHolder.sdk, this.callbackHolder.listener, errorCode, errorMessage);
    }
}
