/*
 * Acts as the callback for an INaviSdkService lookup. Once given the service, it sends a kind 6
 * detail request with the stored target string. A RemoteException or failed lookup is reported
 * through NaviSdkImpl with the label naviToHomeOrCompany.
 */
package com.tencent.wecarnavi.sdk.impl;

import android.os.RemoteException;

import com.tencent.wecarnavi.sdk.Callback;
import com.tencent.wecarnavi.sdk.INaviSdkService;
import com.tencent.wecarnavi.sdk.listener.ResultCallback;

public class NaviSdkImpl$29 implements Callback<INaviSdkService> {
    public final NaviSdkImpl sdk;
    /**
     * This is sent as-is as the request argument, and nothing here checks it for null or empty.
     */
    public final String target;
    public final ResultCallback listener;

    public NaviSdkImpl$29(NaviSdkImpl sdk, String target, ResultCallback resultCallback) {
        this.sdk = sdk;
        this.target = target;
        this.listener = resultCallback;
    }

    @Override
    public void onSuccess(INaviSdkService service) {
        try {
            // Request kind 6 carries target as its argument. The reply comes back raw through
            // NaviSdkImpl$29$1.
            service.requestPoiDetail(6, this.target, new NaviSdkImpl$29$1(this));
        } catch (RemoteException e) {
            e.printStackTrace();
            NaviSdkImpl.forwardRemoteError(this.sdk, this.listener, "naviToHomeOrCompany", e);
        }
    }

    @Override
    public void onFail(Throwable fail) {
        NaviSdkImpl.forwardUnknownError(this.sdk, this.listener, "naviToHomeOrCompany", fail);
    }
}
