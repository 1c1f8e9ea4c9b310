package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.route.RouteInfo2;
import com.tencent.wecarnavi.sdk.json.JsonUtils;

public class NaviSdkImpl$57$1 extends ISdkResultCallback.Stub {
    public ServiceCall this$1;

    @Override
    public void onSuccess(String res) {
        // The string is parsed into a RouteInfo2 and forwarded as success whatever the parse
        // yields; failures pass through unchanged.
        NaviSdkImpl.forwardSuccess(this$1.this$0, this$1.val$listener, (RouteInfo2) JsonUtils.fromJson(res, RouteInfo2.class));
    }

    @Override
    public void onFail(int code, String msg) {
        NaviSdkImpl.forwardFailure(this$1.this$0, this$1.val$listener, code, msg);
    }
}
