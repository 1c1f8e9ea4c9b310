/*
 * Acts as the callback for an INaviSdkService lookup. Given the service, it calls startRouteSearch
 * with the stored actionType and actionData and a NaviSdkImpl$3$1 reply handler. A RemoteException
 * or failed lookup is forwarded through NaviSdkImpl.
 */
package com.tencent.wecarnavi.sdk.impl;

import android.os.RemoteException;

import com.tencent.wecarnavi.sdk.Callback;
import com.tencent.wecarnavi.sdk.INaviSdkService;
import com.tencent.wecarnavi.sdk.listener.ResultCallback;

public class NaviSdkImpl$3 implements Callback<INaviSdkService> {
    public final int actionData;
    public final int actionType;
    public final NaviSdkImpl sdk;
    public final ResultCallback listener;

    public NaviSdkImpl$3(NaviSdkImpl sdk, int actionType, int actionData, ResultCallback resultCallback) {
        this.sdk = sdk;
        this.actionType = actionType;
        this.actionData = actionData;
        this.listener = resultCallback;
    }

    @Override
    public void onSuccess(INaviSdkService target) {
        try {
            // The arguments go in the order actionType, then actionData, matching the
            // constructor's actionType and actionData assignments.
            target.startRouteSearch(this.actionType, this.actionData, new NaviSdkImpl$3$1(this));
        } catch (RemoteException e) {
            e.printStackTrace();
            // The label includes both values; for example, actionType 2 and actionData 7 give
            // "setMapSetting actionType=2, actionData=7, ".
            NaviSdkImpl.forwardRemoteError(this.sdk, this.listener, String.format("setMapSetting actionType=%d, actionData=%d, ", new Object[]{Integer.valueOf(this.actionType), Integer.valueOf(this.actionData)}), e);
        }
    }

    @Override
    public void onFail(Throwable fail) {
        // This uses the same label format as the RemoteException path, so both error routes read
        // alike.
        NaviSdkImpl.forwardUnknownError(this.sdk, this.listener, String.format("setMapSetting actionType=%d, actionData=%d, ", new Object[]{Integer.valueOf(this.actionType), Integer.valueOf(this.actionData)}), fail);
    }
}
