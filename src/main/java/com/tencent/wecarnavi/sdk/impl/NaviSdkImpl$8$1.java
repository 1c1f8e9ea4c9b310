/*
 * Relays a remote search callback to the listener held in context. A success payload is parsed
 * into a SearchPoiResultBean and forwarded, and failures pass through with their code and reason.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.search.SearchPoiResultBean;
import com.tencent.wecarnavi.sdk.json.JsonUtils;

public class NaviSdkImpl$8$1 extends ISdkResultCallback.Stub {
    public CallbackContext context;

    @Override
    public void onSuccess(String jsonData) {
        SearchPoiResultBean result = JsonUtils.fromJson(jsonData, SearchPoiResultBean.class);
        if (result != null) {
            NaviSdkImpl.forwardSuccess(context.sdk, context.listener, result);
            return;
        }

        // A payload that parses to null is reported as failure code 205 with a fixed message, not
        // as a null success.
        NaviSdkImpl.forwardFailure(context.sdk, context.listener, 205, "Error, no data");
    }

    @Override
    public void onFail(int errorCode, String reason) {
        NaviSdkImpl.forwardFailure(context.sdk, context.listener, errorCode, reason);
    }
}
