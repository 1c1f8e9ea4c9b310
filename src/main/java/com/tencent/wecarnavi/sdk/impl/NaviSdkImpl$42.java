/*
 * Runs once the service connection is available: it queries a route by this.index and has
 * NaviSdkImpl$42$1 parse the reply for listener. A RemoteException from the call and a failure to
 * obtain the service both end in forwardRemoteError with the label "naviOperation", so the
 * listener gets an error in either case. Only the RemoteException path also prints a stack trace.
 */
package com.tencent.wecarnavi.sdk.impl;

import android.os.RemoteException;

import com.tencent.wecarnavi.sdk.INaviSdkService;
import com.tencent.wecarnavi.sdk.Callback;
import com.tencent.wecarnavi.sdk.listener.ResultCallback;

public class NaviSdkImpl$42 implements Callback<INaviSdkService> {
    public final NaviSdkImpl sdk;
    public final int index;
    public final ResultCallback listener;

    public NaviSdkImpl$42(NaviSdkImpl sdk, int index, ResultCallback resultCallback) {
        this.sdk = sdk;
        this.index = index;
        this.listener = resultCallback;
    }

    @Override
    public void onSuccess(INaviSdkService service) {
        try {
            // index is passed straight through with a fixed second argument of 0; replies come
            // back through NaviSdkImpl$42$1.
            service.queryRouteByIndex(this.index, 0, new NaviSdkImpl$42$1(this));
        } catch (RemoteException e) {
            e.printStackTrace();
            NaviSdkImpl.forwardRemoteError(this.sdk, this.listener, "naviOperation", e);
        }
    }

    @Override
    public void onFail(Throwable e) {
        NaviSdkImpl.forwardRemoteError(this.sdk, this.listener, "naviOperation", e);
    }
}
