/*
 * Once the service is available, sends the stored mode to setTrafficMode and routes the reply
 * through NaviSdkImpl$56$1 to listener. A RemoteException from that call and a failure to obtain
 * the service both end in forwardRemoteError, so the listener receives an error either way. The
 * stack trace is printed only for the RemoteException.
 */
package com.tencent.wecarnavi.sdk.impl;

import android.os.RemoteException;

import com.tencent.wecarnavi.sdk.INaviSdkService;
import com.tencent.wecarnavi.sdk.Callback;
import com.tencent.wecarnavi.sdk.listener.ResultCallback;

public class NaviSdkImpl$56 implements Callback<INaviSdkService> {
    public final NaviSdkImpl sdk;
    public final ResultCallback listener;
    public final int mode;

    public NaviSdkImpl$56(NaviSdkImpl sdk, int mode, ResultCallback resultCallback) {
        this.sdk = sdk;
        this.mode = mode;
        this.listener = resultCallback;
    }

    @Override
    public void onSuccess(INaviSdkService service) {
        try {
            // mode is passed on unchecked, so the service decides which values are valid.
            service.setTrafficMode(this.mode, new NaviSdkImpl$56$1(this));
        } catch (RemoteException e) {
            e.printStackTrace();
            NaviSdkImpl.forwardRemoteError(this.sdk, this.listener, "requestFavoriteByType", e);
        }
    }

    @Override
    public void onFail(Throwable e) {
        NaviSdkImpl.forwardRemoteError(this.sdk, this.listener, "requestFavoriteByType", e);
    }
}
