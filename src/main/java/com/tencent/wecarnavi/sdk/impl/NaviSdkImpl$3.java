package com.tencent.wecarnavi.sdk.impl;

import android.os.RemoteException;

import com.tencent.wecarnavi.sdk.Callback;
import com.tencent.wecarnavi.sdk.INaviSdkService;
import com.tencent.wecarnavi.sdk.listener.ResultCallback;

public class NaviSdkImpl$3 implements Callback<INaviSdkService> {
    public final int val$actionData;
    public final int val$actionType;
    public final NaviSdkImpl sdk;
    public final ResultCallback val$listener;

    public NaviSdkImpl$3(NaviSdkImpl this$0, int i, int i2, ResultCallback resultCallback) {
        this.sdk = this$0;
        this.val$actionType = i;
        this.val$actionData = i2;
        this.val$listener = resultCallback;
    }

    @Override
    public void onSuccess(INaviSdkService target) {
        try {
            // The arguments go in the order actionType, then actionData, matching the
            // constructor's i and i2 assignments.
            target.startRouteSearch(this.val$actionType, this.val$actionData, new NaviSdkImpl$3$1(this));
        } catch (RemoteException e) {
            e.printStackTrace();
            // The label embeds both values; for example, actionType=1 and actionData=2 yield
            // "setMapSetting actionType=1, actionData=2, ".
            NaviSdkImpl.forwardRemoteError(this.sdk, this.val$listener, String.format("setMapSetting actionType=%d, actionData=%d, ", new Object[]{Integer.valueOf(this.val$actionType), Integer.valueOf(this.val$actionData)}), e);
        }
    }

    @Override
    public void onFail(Throwable fail) {
        NaviSdkImpl.forwardUnknownError(this.sdk, this.val$listener, String.format("setMapSetting actionType=%d, actionData=%d, ", new Object[]{Integer.valueOf(this.val$actionType), Integer.valueOf(this.val$actionData)}), fail);
    }
}
