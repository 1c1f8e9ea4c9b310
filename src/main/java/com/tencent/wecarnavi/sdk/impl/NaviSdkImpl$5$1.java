/*
 * Parses the reply into a SearchPoiResultBean. A null parse result becomes failure 205 "Error, no
 * data" instead of a success, so this path never reports success with a null bean. Service
 * failures keep their own code and message.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.search.SearchPoiResultBean;
import com.tencent.wecarnavi.sdk.json.JsonUtils;

public class NaviSdkImpl$5$1 extends ISdkResultCallback.Stub {
    public ServiceCall call;

    @Override
    public void onSuccess(String data) {
        SearchPoiResultBean searchInfo = JsonUtils.fromJson(data, SearchPoiResultBean.class);
        if (searchInfo != null) {
            NaviSdkImpl.forwardSuccess(call.sdk, call.listener, searchInfo);
        } else {
            NaviSdkImpl.forwardFailure(call.sdk, call.listener, 205, "Error, no data");
        }
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        NaviSdkImpl.forwardFailure(call.sdk, call.listener, errCode, errMsg);
    }
}
