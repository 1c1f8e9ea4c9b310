package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;

public class NaviSdkImpl$4$1 extends ISdkResultCallback.Stub {
    public ServiceCall this$1;

    @Override
    public void onSuccess(String data) {
        NaviSdkImpl.forwardSuccess(this$1.this$0, this$1.val$listener, null);
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        NaviSdkImpl.forwardFailure(this$1.this$0, this$1.val$listener, errCode, errMsg);
    }
}
