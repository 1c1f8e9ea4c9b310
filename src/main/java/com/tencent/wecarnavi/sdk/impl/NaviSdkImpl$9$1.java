/*
 * Relays a remote result callback to the listener held in context, parsing a success payload into
 * a SearchPoiResultBean and logging both outcomes at debug level before forwarding them.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.search.SearchPoiResultBean;
import com.tencent.wecarnavi.sdk.json.JsonUtils;
import com.tencent.wecarnavi.sdk.utils.log.LogUtils;

public class NaviSdkImpl$9$1 extends ISdkResultCallback.Stub {
    public CallbackContext context;

    @Override
    public void onSuccess(String jsonData) {
        SearchPoiResultBean result = JsonUtils.fromJson(jsonData, SearchPoiResultBean.class);
        // The raw payload is logged before the null check, so it shows up even when the parse
        // yields no result.
        LogUtils.logDebug("NaviSdkImpl", "reverseGeocode onSuccess jsonData=" + jsonData);

        if (result != null) {
            NaviSdkImpl.forwardSuccess(context.sdk, context.listener, result);
            return;
        }

        // A parse that yields null becomes failure 205 with a fixed message, not a null success.
        NaviSdkImpl.forwardFailure(context.sdk, context.listener, 205, "Error, no data");
    }

    @Override
    public void onFail(int errorCode, String reason) {
        LogUtils.logDebug("NaviSdkImpl", "reverseGeocode onFail msgCode=" + errorCode + ", errMsg=" + reason);
        NaviSdkImpl.forwardFailure(context.sdk, context.listener, errorCode, reason);
    }
}
