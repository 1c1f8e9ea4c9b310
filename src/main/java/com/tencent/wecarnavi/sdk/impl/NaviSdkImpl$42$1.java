/*
 * Receives the reply to queryRouteByIndex issued by NaviSdkImpl$42 and parses the JSON string into
 * a ProtocolMessage. It forwards that message to the issuing request's listener, and failures keep
 * their code and message.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;
import com.tencent.wecarnavi.sdk.json.JsonUtils;

public class NaviSdkImpl$42$1 extends ISdkResultCallback.Stub {
    /**
     * Final and assigned once, so sdk and listener are always read from the request that started
     * the query.
     */
    public final NaviSdkImpl$42 call;

    /**
     * Keeps the NaviSdkImpl$42 that issued the route query, so results reach its listener.
     */
    public NaviSdkImpl$42$1(NaviSdkImpl$42 outer) {
        call = outer;
    }

    @Override
    public void onSuccess(final String res) {
        NaviSdkImpl.forwardSuccess(call.sdk, call.listener, JsonUtils.fromJson(res, ProtocolMessage.class));
    }

    @Override
    public void onFail(final int code, final String msg) {
        NaviSdkImpl.forwardFailure(call.sdk, call.listener, code, msg);
    }
}
