/*
 * Logs the raw reply, parses it into a DistrictInfo and forwards the result to call.listener;
 * service failures pass through unchanged.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.search.DistrictInfo;
import com.tencent.wecarnavi.sdk.json.JsonUtils;
import com.tencent.wecarnavi.sdk.utils.log.LogUtils;

public class NaviSdkImpl$55$1 extends ISdkResultCallback.Stub {
    public ServiceCall call;

    @Override
    public void onSuccess(String res) {
        LogUtils.logDebug("NaviSdkImpl", "getDistrictInfo result=" + res);
        // Any exception thrown while parsing or forwarding is caught and reported as failure 200
        // with the exception message appended. A null message yields text ending in ": null".
        try {
            DistrictInfo districtInfo = JsonUtils.fromJson(res, DistrictInfo.class);
            NaviSdkImpl.forwardSuccess(call.sdk, call.listener, districtInfo);
        } catch (Exception e) {
            e.printStackTrace();
            NaviSdkImpl.forwardFailure(call.sdk, call.listener, 200, "getDistrictInfo json parse error: " + e.getMessage());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        NaviSdkImpl.forwardFailure(call.sdk, call.listener, code, msg);
    }
}
