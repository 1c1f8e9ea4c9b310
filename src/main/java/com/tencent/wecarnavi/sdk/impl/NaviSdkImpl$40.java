/*
 * Once the service is available, calls requestPoiDetail with the fixed arguments 9 and null and
 * hands this object to NaviSdkImpl$40$1, so the reply reaches listener. A RemoteException from
 * that call and a failure to get the service both go to forwardRemoteError with the same label.
 * Only the RemoteException path also prints a stack trace.
 */
package com.tencent.wecarnavi.sdk.impl;

import android.os.RemoteException;

import com.tencent.wecarnavi.sdk.INaviSdkService;
import com.tencent.wecarnavi.sdk.Callback;
import com.tencent.wecarnavi.sdk.listener.ResultCallback;

public class NaviSdkImpl$40 implements Callback<INaviSdkService> {
    public final NaviSdkImpl sdk;
    public final ResultCallback listener;

    public NaviSdkImpl$40(NaviSdkImpl sdk, ResultCallback resultCallback) {
        this.sdk = sdk;
        this.listener = resultCallback;
    }

    @Override
    public void onSuccess(INaviSdkService service) {
        try {
            service.requestPoiDetail(9, null, new NaviSdkImpl$40$1(this));
        } catch (RemoteException e) {
            e.printStackTrace();
            NaviSdkImpl.forwardRemoteError(this.sdk, this.listener, "clickStartNavi", e);
        }
    }

    @Override
    public void onFail(Throwable e) {
        NaviSdkImpl.forwardRemoteError(this.sdk, this.listener, "clickStartNavi", e);
    }
}
