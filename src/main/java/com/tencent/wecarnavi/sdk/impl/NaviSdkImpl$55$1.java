package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.search.DistrictInfo;
import com.tencent.wecarnavi.sdk.json.JsonUtils;
import com.tencent.wecarnavi.sdk.utils.log.LogUtils;

public class NaviSdkImpl$55$1 extends ISdkResultCallback.Stub {
    public ServiceCall this$1;

    @Override
    public void onSuccess(String res) {
        // Logs the raw result before parsing so a malformed payload can be inspected later.
        LogUtils.logDebug("NaviSdkImpl", "getDistrictInfo result=" + res);
        // Any exception from parsing or forwarding is reported as failure code 200 with its
        // message instead of propagating out of onSuccess.
        try {
            DistrictInfo districtInfo = JsonUtils.fromJson(res, DistrictInfo.class);
            NaviSdkImpl.forwardSuccess(this$1.this$0, this$1.val$listener, districtInfo);
        } catch (Exception e) {
            e.printStackTrace();
            NaviSdkImpl.forwardFailure(this$1.this$0, this$1.val$listener, 200, "getDistrictInfo json parse error: " + e.getMessage());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        NaviSdkImpl.forwardFailure(this$1.this$0, this$1.val$listener, code, msg);
    }
}
