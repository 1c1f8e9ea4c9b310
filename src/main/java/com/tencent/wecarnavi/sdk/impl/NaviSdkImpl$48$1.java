/*
 * Decodes the service's JSON reply into a List of RouteNode and hands it to call.listener. Both
 * outcomes are posted as Runnables to the sdk's CallbackDispatcher, and failures become an
 * ErrorBean with the service's code and message.
 */
package com.tencent.wecarnavi.sdk.impl;

import com.google.gson.reflect.TypeToken;
import com.tencent.wecarnavi.sdk.CallbackDispatcher;
import com.tencent.wecarnavi.sdk.bean.ErrorBean;
import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.route.RouteNode;
import com.tencent.wecarnavi.sdk.json.JsonUtils;
import com.tencent.wecarnavi.sdk.listener.ResultCallback;

import java.util.List;

public class NaviSdkImpl$48$1 extends ISdkResultCallback.Stub {
    public ServiceCall call;

    private void parseRouteList(String res, ResultCallback listener) {
        // The anonymous TypeToken subclass keeps the generic List<RouteNode> type, which erasure
        // would otherwise drop, so the parser receives the full element type. The raw List cast
        // only satisfies the compiler.
        List<RouteNode> routeList = (List) JsonUtils.fromJsonType(res, new TypeToken<List<RouteNode>>() {
        }.getType());
        if (listener != null) {
            listener.onSuccess(routeList);
        }
    }

    @Override
    public void onSuccess(final String res) {
        CallbackDispatcher dispatcher = NaviSdkImpl.getDispatcher(call.sdk);
        final ResultCallback listener = call.listener;
        dispatcher.post(new Runnable() {
            public void run() {
                // Parsing runs inside the posted task, before the null check on listener, so it
                // happens even when no listener is set.
                parseRouteList(res, listener);
            }
        });
    }

    @Override
    public void onFail(final int code, final String msg) {
        CallbackDispatcher dispatcher = NaviSdkImpl.getDispatcher(call.sdk);
        final ResultCallback listener = call.listener;
        dispatcher.post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onFail(new ErrorBean(code, msg));
                }
            }
        });
    }
}
