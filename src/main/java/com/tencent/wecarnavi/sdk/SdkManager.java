/*
 * Singleton that connects a client app to the navigation service over a bound binder and shares
 * that connection with its two API objects. init stores the application context and client info,
 * checks that the navigation app is installed, starts binding through NaviIpcLinker and registers
 * a broadcast receiver. The linker's state listener pushes each new INaviSdkService, or null when
 * the connection is lost, into both API objects and then notifies NaviSdkImpl's listeners. The
 * first bind result goes to the init callback through the dispatcher, after which initCallback is
 * cleared; tryConnect serves later callers on demand.
 */
package com.tencent.wecarnavi.sdk;

import android.content.Context;
import android.content.IntentFilter;
import android.os.IBinder;

import com.tencent.wecarnavi.sdk.bean.ErrorBean;
import com.tencent.wecarnavi.sdk.api.GuideRouteApi;
import com.tencent.wecarnavi.sdk.api.MapSurfaceController;
import com.tencent.wecarnavi.sdk.impl.MapSurfaceSdkImpl;
import com.tencent.wecarnavi.sdk.impl.NaviSdkImpl;
import com.tencent.wecarnavi.sdk.listener.ResultCallback;
import com.tencent.wecarnavi.sdk.listener.StateListener;
import com.tencent.wecarnavi.sdk.service.NaviBroadcastReceiver;
import com.tencent.wecarnavi.sdk.utils.log.LogUtils;

public class SdkManager {
    /**
     * Created on the first bind attempt and reused afterwards; null means no bind has been tried
     * yet, which is what isLinkerInited reports.
     */
    public NaviIpcLinker linker;

    /**
     * Runs init result callbacks through dispatch rather than on the calling thread.
     */
    public CallbackDispatcher executor = new CallbackDispatcher();

    public Context context;

    public boolean logEnabled = false;

    /**
     * The pending init callback; it is cleared after the first bind result or after a missing-app
     * failure.
     */
    public ResultCallback<Void> initCallback;

    public NaviSdkImpl naviSdkApi = new NaviSdkImpl(this);
    public MapSurfaceSdkImpl mapSurfaceSdkApi = new MapSurfaceSdkImpl(this);

    /**
     * Static client fields set by init and read by PrivateSendBroadcastUtil for its broadcast
     * extras.
     */
    public static String clientPackageName;
    public static String clientVersionName;
    public static long clientVersionCode;
    public static String sdkVersion;

    public NaviBroadcastReceiver broadcastReceiver = new NaviBroadcastReceiver();

    /**
     * The holder class creates the singleton on the first getInstance call, and class
     * initialization keeps it to a single instance across threads.
     */
    public static class SdkManagerHolder {
        public static SdkManager INSTANCE = new SdkManager();
    }

    public static SdkManager getInstance() {
        return SdkManagerHolder.INSTANCE;
    }

    // 注册广播接收器
    private void registerReceiver2() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("WECARNAVIAUTO_STANDARD_BROADCAST_SEND");
        getContext().registerReceiver(broadcastReceiver, intentFilter);
    }

    // 反注册广播接收器
    private void unregisterReceiver2() {
        getContext().unregisterReceiver(broadcastReceiver);
    }

    public MapSurfaceController getMapSurfaceSdkApi() {
        return mapSurfaceSdkApi;
    }

    public GuideRouteApi getNaviSdkApi() {
        return naviSdkApi;
    }

    public void initLinker() {
        LogUtils.logDebug(TAG, "initLinker");
        // Passes the pending initCallback, which is null once init has been answered, so a later
        // call binds without reporting to anyone.
        tryBindService(initCallback);
    }

    public boolean isLinkerConnected() {
        return linker != null && linker.getBinder() != null;
    }

    public boolean isLinkerInited() {
        return linker != null;
    }

    /**
     * When no linker exists yet, this call starts binding; once a linker exists, reconnection is
     * left to NaviSdkImpl.checkNeedReconnect.
     */
    public void onPanguInitFinished() {
        LogUtils.logError(TAG, "onPanguInitFinished");
        if (isLinkerInited()) {
            LogUtils.logError(TAG, "onPanguInitFinished linker inited will check need reconnect or not");
            naviSdkApi.checkNeedReconnect();
        } else {
            LogUtils.logError(TAG, "onPanguInitFinished will init linker");
            initLinker();
        }
    }


    public Context getContext() {
        return context;
    }

    private void notifyFailure(ResultCallback callback, int resultCode, String err) {
        if (callback != null) {
            // The failure is delivered later through the dispatcher, so init can return before the
            // callback runs.
            executor.dispatch(() -> {
                if (callback != null) {
                    callback.onFail(new ErrorBean(resultCode, err));
                }
            });
        }
    }

    private <T> void notifySuccess(ResultCallback callback, T result) {
        if (callback != null) {
            executor.dispatch(() -> {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            });
        }
    }

    public void destroy() {
        LogUtils.logError(TAG, "destroy");
        // Unregisters the receiver that init registered. The linker is released but the field is
        // kept, so isLinkerInited still returns true afterwards.
        unregisterReceiver2();
        if (linker != null) {
            linker.release();
        }
    }

    public void init(Context context, ResultCallback<Void> callback) {
        if (context == null) {
            LogUtils.logError(TAG, "context is null!");
            notifyFailure(callback, -1, "init error, context is null");
            return;
        }
        // The application context is what gets stored here, while the two API objects receive the
        // context exactly as it was passed in.
        this.context = context.getApplicationContext();
        this.initCallback = callback;
        naviSdkApi.setContext(context);
        mapSurfaceSdkApi.setContext(context);
        LogUtils.setEnabled(logEnabled);

        clientPackageName = context.getPackageName();
        clientVersionName = AppInfoUtils.getVersionName(context);
        clientVersionCode = AppInfoUtils.getVersionCode(context);
        sdkVersion = "1.3.0.1"+"";

        LogUtils.logError(TAG, "naviSdk init client pkg =" + clientPackageName +
                "client versionName=" + clientVersionName + ", client versionCode=" + clientVersionCode +
                ", sdk version=" + sdkVersion);

        // Binding starts only when the navigation package is installed; otherwise the callback
        // gets code 201 and initCallback is cleared.
        if (naviSdkApi.isNaviAppInstalled()) {
            tryBindService(callback);
        } else {
            LogUtils.logError(TAG, "NAVI app not exists");
            notifyFailure(callback, 201,
                    "init error, target app not exists! package=" + naviSdkApi.getNaviPackageName()
                            + ", currentPackage=" + getContext().getPackageName());
            this.initCallback = null;
        }

        // The receiver is registered in both branches, and destroy later unregisters it.
        registerReceiver2();
    }

    public void setLogEnabled(boolean isDebug) {
        logEnabled = isDebug;
        LogUtils.setEnabled(logEnabled);
    }

    private void tryBindService(ResultCallback<Void> callback) {
        LogUtils.logInfo(TAG, "tryBindService begin  iProtocolCallback is null?" + (callback == null));
        // Repeated calls reuse one linker; only the listener and the bind callback are set again.
        if (linker == null) {
            linker = new NaviIpcLinker(
                    getContext(), naviSdkApi.getNaviPackageName(), "com.tencent.wecarnavi.sdk.NaviSdkService");
        }
        linker.setListener(new StateListener<IBinder>() {
            @Override
            public void onChanged(IBinder binder) {
                boolean isConnected = (binder != null);
                LogUtils.logError(TAG, "tryBindService setGlobalLinkStateListener onStateChanged isConnected="
                        + isConnected + ", isConnected()=" + isLinkerConnected() + ", binder=" + binder);
                // A null binder means the service is gone, so both API objects drop their service
                // reference.
                if (!isConnected) {
                    getNaviSdkImpl(SdkManager.this).clearNaviSdkService();
                    getMapSurfaceSdkImpl(SdkManager.this).clearNaviSdkService();
                } else {
                    // Both API objects share one service built from the same binder.
                    INaviSdkService sdkService = INaviSdkService.Stub.asInterface(binder);
                    getNaviSdkImpl(SdkManager.this).setNaviSdkService(sdkService);
                    getMapSurfaceSdkImpl(SdkManager.this).setNaviSdkService(sdkService);
                }
                // Listeners are notified after the services have been updated, so they see the new
                // state; only NaviSdkImpl's listeners are notified.
                getNaviSdkImpl(SdkManager.this).notifyStateListeners(isConnected);
            }
        });
        linker.tryBindOnce(new Callback<IBinder>() {
            @Override
            public void onSuccess(IBinder binder) {
                LogUtils.logError(TAG, "tryBindService tryBindOnce onSuccess");
                // The result goes to the callback passed in, not to the field; the field is then
                // cleared on both success and failure.
                SdkManager.forwardSuccess(SdkManager.this, callback, null);
                setInitCallback(SdkManager.this, null);
            }

            @Override
            public void onFail(Throwable throwable) {
                LogUtils.logErrorWithThrowable(TAG, "tryBindService tryBindOnce onFail", throwable);
                // Every bind failure reaches the caller as code 201, the same code init uses when
                // the app is missing.
                SdkManager.forwardFailure(SdkManager.this, callback, 201, "Error: link failed");
                setInitCallback(SdkManager.this, null);
            }
        });
    }

    public static NaviSdkImpl getNaviSdkImpl(SdkManager sdkManager) {
        return sdkManager.naviSdkApi;
    }

    public static MapSurfaceSdkImpl getMapSurfaceSdkImpl(SdkManager sdkManager) {
        return sdkManager.mapSurfaceSdkApi;
    }


    /**
     * Synchronized on the manager so that concurrent requests do not interleave the checks with
     * use of the linker. Unlike init's path, the callbacks here are called directly rather than
     * through the dispatcher. The call fails early when the context is null because init has not
     * run, when the app is missing, or when no linker exists yet.
     */
    public synchronized void tryConnect(final Callback<INaviSdkService> callback) {
        Context context = getContext();
        if (context == null) {
            LogUtils.logError(TAG, "tryConnect context is null");
            if (callback != null) {
                callback.onFail(new Exception("context is null, please call init at first"));
            }
            return;
        }
        if (!naviSdkApi.isNaviAppInstalled()) {
            LogUtils.logError(TAG, "tryConnect " + SdkConstants.getHostPackageName() + " is not installed!");
            if (callback != null) {
                callback.onFail(new Exception(SdkConstants.getHostPackageName() + " is not installed!"));
            }
            return;
        }
        if (linker != null) {
            // An existing binder is handed back at once, wrapped as a service; otherwise a single
            // bind attempt is made.
            if (linker.getBinder() != null) {
                INaviSdkService sdkService = INaviSdkService.Stub.asInterface(linker.getBinder());
                LogUtils.logDebug(TAG, "tryConnect asInterface onSuccess");
                if (callback != null) {
                    callback.onSuccess(sdkService);
                }
            } else {
                linker.tryBindOnce(new Callback<IBinder>() {
                    @Override
                    public void onSuccess(IBinder binder) {
                        LogUtils.logDebug(TAG, "tryConnect tryBindOnce onSuccess");
                        INaviSdkService sdkService = INaviSdkService.Stub.asInterface(binder);
                        if (callback != null) {
                            callback.onSuccess(sdkService);
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        LogUtils.logError(TAG, "tryConnect tryBindOnce onFail");
                        if (callback != null) {
                            callback.onFail(throwable);
                        }
                    }
                });
            }
        } else {
            LogUtils.logError(TAG, "tryConnect Linker is null");
            if (callback != null) {
                callback.onFail(new Throwable("tryConnect Linker is null"));
            }
        }
    }

    /**
     * Returns its argument, so the call can be used as an expression.
     */
    public static ResultCallback setInitCallback(SdkManager sdkManager, ResultCallback initCallback) {
        sdkManager.initCallback = initCallback;
        return initCallback;
    }

    /**
     * Static bridges that let the anonymous callbacks reach the private notify methods.
     */
    public static void forwardFailure(SdkManager sdkManager, ResultCallback callback, int resultCode, String errorInfo) {
        sdkManager.notifyFailure(callback, resultCode, errorInfo);
    }

    public static void forwardSuccess(SdkManager sdkManager, ResultCallback callback, Object result) {
        sdkManager.notifySuccess(callback, result);
    }

    private static final String TAG = "SdkManager";
}
