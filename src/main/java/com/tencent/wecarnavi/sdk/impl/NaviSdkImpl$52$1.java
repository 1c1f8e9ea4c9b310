/*
 * Reports success with a null payload whatever string the service returns; failures reach
 * call.listener with the same code and message.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;

public class NaviSdkImpl$52$1 extends ISdkResultCallback.Stub {
    public ServiceCall call;

    @Override
    public void onSuccess(String res) {
        NaviSdkImpl.forwardSuccess(call.sdk, call.listener, null);
    }

    @Override
    public void onFail(int code, String msg) {
        NaviSdkImpl.forwardFailure(call.sdk, call.listener, code, msg);
    }
}
