package com.tencent.wecarnavi.sdk.impl;

import android.os.RemoteException;

import com.tencent.wecarnavi.sdk.INaviSdkService;
import com.tencent.wecarnavi.sdk.Callback;
import com.tencent.wecarnavi.sdk.listener.ResultCallback;

public class NaviSdkImpl$56 implements Callback<INaviSdkService> {
    public final NaviSdkImpl this$0;
    public final ResultCallback val$listener;
    public final int val$mode;

    /**
     * Captures the traffic mode and listener until the service connection becomes available.
     */
    public NaviSdkImpl$56(NaviSdkImpl this$0, int i, ResultCallback resultCallback) {
        this.this$0 = this$0;
        this.val$mode = i;
        this.val$listener = resultCallback;
    }

    @Override
    public void onSuccess(INaviSdkService service) {
        try {
            // val$mode is passed on unchecked, so the service decides which values are valid.
            service.setTrafficMode(this.val$mode, new NaviSdkImpl$56$1(this));
        } catch (RemoteException e) {
            // Binder and connection failures both reach the listener through forwardRemoteError
            // with the same tag.
            e.printStackTrace();
            NaviSdkImpl.forwardRemoteError(this.this$0, this.val$listener, "requestFavoriteByType", e);
        }
    }

    @Override
    public void onFail(Throwable e) {
        NaviSdkImpl.forwardRemoteError(this.this$0, this.val$listener, "requestFavoriteByType", e);
    }
}
