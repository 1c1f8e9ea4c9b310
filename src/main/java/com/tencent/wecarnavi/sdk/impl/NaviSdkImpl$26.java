/*
 * Acts as the callback for an INaviSdkService lookup. Given the service, it calls
 * startLocationUpdate with a NaviSdkImpl$26$1 reply handler. A RemoteException or a failed lookup
 * is reported through NaviSdkImpl under the label requestNewestLaneLineInfo.
 */
package com.tencent.wecarnavi.sdk.impl;

import android.os.RemoteException;

import com.tencent.wecarnavi.sdk.Callback;
import com.tencent.wecarnavi.sdk.INaviSdkService;
import com.tencent.wecarnavi.sdk.listener.ResultCallback;

public class NaviSdkImpl$26 implements Callback<INaviSdkService> {
    public final NaviSdkImpl sdk;
    public final ResultCallback listener;

    public NaviSdkImpl$26(NaviSdkImpl sdk, ResultCallback resultCallback) {
        this.sdk = sdk;
        this.listener = resultCallback;
    }

    @Override
    public void onSuccess(INaviSdkService target) {
        try {
            // Passing this lets the reply handler reach sdk and listener.
            target.startLocationUpdate(new NaviSdkImpl$26$1(this));
        } catch (RemoteException e) {
            e.printStackTrace();
            NaviSdkImpl.forwardRemoteError(this.sdk, this.listener, "requestNewestLaneLineInfo error", e);
        }
    }

    @Override
    public void onFail(Throwable fail) {
        NaviSdkImpl.forwardUnknownError(this.sdk, this.listener, "requestNewestLaneLineInfo", fail);
    }
}
