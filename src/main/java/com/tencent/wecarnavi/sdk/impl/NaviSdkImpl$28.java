/*
 * Acts as the callback for an INaviSdkService lookup. Given the service, it sends requestPoiDetail
 * kind 5 with no argument and routes the reply to NaviSdkImpl$28$1. A RemoteException or failed
 * lookup is forwarded through NaviSdkImpl, labelled openSearchMorePage.
 */
package com.tencent.wecarnavi.sdk.impl;

import android.os.RemoteException;

import com.tencent.wecarnavi.sdk.Callback;
import com.tencent.wecarnavi.sdk.INaviSdkService;
import com.tencent.wecarnavi.sdk.listener.ResultCallback;

public class NaviSdkImpl$28 implements Callback<INaviSdkService> {
    public final NaviSdkImpl sdk;
    public final ResultCallback listener;

    public NaviSdkImpl$28(NaviSdkImpl sdk, ResultCallback resultCallback) {
        this.sdk = sdk;
        this.listener = resultCallback;
    }

    @Override
    public void onSuccess(INaviSdkService target) {
        try {
            // Kind 5 takes a null argument, and its reply comes back to the listener as raw json.
            target.requestPoiDetail(5, null, new NaviSdkImpl$28$1(this));
        } catch (RemoteException e) {
            e.printStackTrace();
            NaviSdkImpl.forwardRemoteError(this.sdk, this.listener, "openSearchMorePage", e);
        }
    }

    @Override
    public void onFail(Throwable fail) {
        NaviSdkImpl.forwardUnknownError(this.sdk, this.listener, "openSearchMorePage", fail);
    }
}
