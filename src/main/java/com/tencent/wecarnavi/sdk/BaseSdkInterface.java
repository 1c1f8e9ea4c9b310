/*
 * Holds the state shared by an SDK API object: its owning SdkManager, a Context and the current
 * INaviSdkService. SdkManager sets the service when a connection is made and clears it when the
 * connection is lost. requestService hands connection work to the manager, which reports the
 * service through the callback.
 */
package com.tencent.wecarnavi.sdk;

import android.content.Context;

import com.tencent.wecarnavi.sdk.utils.log.LogUtils;

public class BaseSdkInterface {
    public INaviSdkService naviSdkService;
    public Context context;

    public SdkManager sdkManager;

    public BaseSdkInterface(SdkManager sdkManager) {
        this.sdkManager = sdkManager;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public INaviSdkService getNaviSdkService() {
        return naviSdkService;
    }

    public void clearNaviSdkService() {
        this.naviSdkService = null;
    }

    /**
     * Asks the singleton SdkManager, not the sdkManager given to the constructor, whether the
     * linker currently has a binder.
     */
    public boolean isConnected() {
        return SdkManager.getInstance().isLinkerConnected();
    }

    public Context getContext() {
        return context;
    }

    public void requestService(Callback<INaviSdkService> callback) {
        LogUtils.logError(TAG, "getNaviSdkService begin");
        sdkManager.tryConnect(callback);
    }

    public void setNaviSdkService(INaviSdkService sdkService) {
        this.naviSdkService = sdkService;
    }

    private static final String TAG = "BaseSdkInterface";
}
