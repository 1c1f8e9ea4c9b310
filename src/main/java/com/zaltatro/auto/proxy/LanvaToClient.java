/*
 * Client-side singleton that connects to a remote AIDL service in another app, sends playback
 * commands through RemoteActionClient, and passes server events to registered listeners through
 * EventDispatcher. init must run first: it stores the Application, builds the ServiceConnection
 * and calls bindService, which binds, starts the service, registers a broadcast receiver and, if
 * binding returns false, launches an activity in the other app. When the service connects, the
 * client links a death recipient, runs an APP_CHECK action with the app id and key, and on success
 * registers its event listener and reports success to the LoadCallback. The aidlInterface field is
 * the shared connection state: it is set on connect, cleared on disconnect, and checked by
 * ensureConnected, which retries binding once. release unregisters, unbinds and resets state so
 * init can run again.
 */
package com.zaltatro.auto.proxy;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.zaltatro.auto.proxy.callback.ActionCallback;
import com.zaltatro.auto.proxy.callback.LoadCallback;
import com.zaltatro.auto.proxy.callback.MusicCallback;
import com.zaltatro.auto.proxy.result.BooleanResult;
import com.zaltatro.auto.proxy.result.IntResult;
import com.zaltatro.auto.proxy.result.KgMusicResult;
import com.zaltatro.auto.proxy.result.VoidResult;
import com.zaltatro.auto.proxy.log.AppVersionUtil;
import com.zaltatro.auto.proxy.log.DebugLog;

/**
 * 客户端 Sdk
 */
public final class LanvaToClient {

    /**
     * 获取单例
     */
    public static LanvaToClient getInstance() {
        // The holder class is initialised on the first getInstance call, and JVM class
        // initialisation guarantees the instance is created once, even across threads.
        return SingletonHolder.instance;
    }

    // 单例内部类
    private static class SingletonHolder {
        /**
         * The instance keeps the Application after init, which lives as long as the process, so
         * the static reference is accepted.
         */
        @SuppressLint("StaticFieldLeak")
        private static final LanvaToClient instance = new LanvaToClient();
    }

    /**
     * Set only after the install check in init passes; reset by release.
     */
    private volatile boolean inited;
    private Application application;
    /**
     * Non-null is what this client treats as connected; written in onServiceConnected and cleared
     * in onServiceDisconnected.
     */
    private IKgAutoInterface aidlInterface;
    private ServiceConnection serviceConnection;
    private BroadcastReceiver receiver;
    private final EventDispatcher listenerHub = new EventDispatcher();
    private final RemoteActionClient requestSender = new RemoteActionClient();

    /**
     * Set true by each init that gets past the inited check; every LoadCallback call checks it
     * together with a non-null callback.
     */
    private volatile boolean callbackEnabled;

    // 接收到服务端 AIDL 的事件通知，分发给监听器统一处理
    private final IEventListener eventListener = new IEventListener.Stub() {
        @Override
        public void onEvent(final String action, final Bundle data) {
            DebugLog.logVerbose("接收到服务端事件通知，事件类型:" + action + "" + data);
            if (null != data) {
                // The Bundle arrives from another process and is unparcelled lazily, so giving it
                // the class loader of KgMusic lets listeners read KgMusic Parcelable values from
                // it.
                data.setClassLoader(KgMusic.class.getClassLoader());
            }
            // AIDL callbacks run on a binder thread, so this forwarding happens off the main
            // thread.
            LanvaToClient.this.onEvent(action, data);
        }
    };

    // 远端服务断开时触发
    private final IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            DebugLog.logDebug("服务断开(IBinder.DeathRecipient.binderDied)");
            // 服务断开时按应用退出来处理
            listenerHub.onEvent("APP_EXIT", null);
        }
    };

    /**
     * 注册播放监听
     *
     * @param listener 监听器
     * @return VoidResult
     */
    public VoidResult addEventListener(final MusicCallback listener) {
        // Works before init; listeners receive events only after eventListener has been registered
        // with the service.
        listenerHub.playbackListeners.add(listener);
        return VoidResult.EMPTY;
    }

    /**
     * 取消播放监听
     *
     * @param listener 监听器
     * @return VoidResult
     */
    public VoidResult removeEventListener(final MusicCallback listener) {
        listenerHub.playbackListeners.remove(listener);
        return VoidResult.EMPTY;
    }

    /**
     * 注册应用状态监听 App State
     *
     * @param listener 监听器
     * @return VoidResult
     */
    public VoidResult addStateListener(final ActionCallback listener) {
        listenerHub.appLifecycleListeners.add(listener);
        return VoidResult.EMPTY;
    }

    /**
     * 取消应用状态监听
     *
     * @param listener 监听器
     * @return VoidResult
     */
    public VoidResult removeStateListener(final ActionCallback listener) {
        listenerHub.appLifecycleListeners.remove(listener);
        return VoidResult.EMPTY;
    }

    /**
     * Entry point used by eventListener; calling it directly feeds an event to the same listeners.
     */
    public void onEvent(final String eventType, final Bundle data) {
        listenerHub.onEvent(eventType, data);
    }

    /**
     * 检查当前的版本是否支持调用
     */
    public boolean isAppVersionSupported() {
        // Starting at 0 means a failed lookup makes the check below return false.
        int appVersionCode = 0;
        try {
            // Needs the Application stored by init.
            appVersionCode = application.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo("", 0).versionCode;
        } catch (final PackageManager.NameNotFoundException e) {
            // 获取版本号时的异常, 暂时忽略, 直接返回为不支持
        }
        // Example: a version code of 9810 returns false, 9811 or higher returns true.
        return appVersionCode >= 9811;
    }

    /**
     * 获取 AIDL 接口
     */
    public IKgAutoInterface getAidlInterface2() {
        return aidlInterface;
    }

    private LanvaToClient() {
    }

    /**
     * AIDL 服务是否已连接
     *
     * @return true: 已连接、false: 未连接
     */
    public boolean isAidlConnected() {
        // Only checks the field; it does not probe whether the binder is still alive.
        return getAidlInterface2() != null;
    }

    /**
     * 确保 Aidl 接口已连接
     *
     * @return true: 已连接、false: 未连接
     */
    public boolean ensureConnected() {
        if (isAidlConnected()) {
            return true;
        }
        DebugLog.logDebug("checkAidlInterface 服务断开(getAidlInterface() == null)，即将尝试一次重连");
        // Binding is asynchronous, so this returns false even when a rebind was started; the
        // caller has to retry once onServiceConnected has set the interface.
        try {
            // 尝试一次重新绑定服务
            bindService();
        } catch (final Exception e) {
            DebugLog.logDebug("checkAidlServiceAndAutoBind bindKgAidlService e：" + e.toString());
        }
        return false;
    }

    /**
     * 播放
     *
     * @return VoidResult
     */
    public VoidResult play() {
        // Command methods only name a fixed action string and delegate to RemoteActionClient;
        // queries use the typed variants that return BooleanResult, IntResult or KgMusicResult.
        return requestSender.execute("PLAYER_PLAY");
    }

    /**
     * 播放上一首
     *
     * @return VoidResult
     */
    public VoidResult playPrevious() {
        return requestSender.execute("PLAYER_PREVIOUS");
    }

    /**
     * 播放下一首
     *
     * @return VoidResult
     */
    public VoidResult playNext() {
        return requestSender.execute("PLAYER_NEXT");
    }

    /**
     * 暂停播放
     *
     * @return VoidResult
     */
    public VoidResult pausePlayer() {
        return requestSender.execute("PLAYER_PAUSE");
    }

    /**
     * 检测是否正在播放
     *
     * @return BooleanResult
     */
    public BooleanResult checkPlaying() {
        return requestSender.executeForBoolean("PLAYER_CHECK_PLAYING", null);
    }

    /**
     * 检测服务端是否正在运行
     *
     * @return BooleanResult
     */
    public BooleanResult checkAppRunning() {
        return requestSender.executeForBoolean("APP_CHECK_RUNNING", null);
    }

    /**
     * 获取当前正在播放的音乐
     *
     * @return KgMusicResult
     */
    public KgMusicResult getPlayingMusic() {
        return requestSender.executeForKgMusic("PLAYER_GET_PLAYING_MUSIC", null);
    }

    /**
     * 获取当前播放模式
     */
    public IntResult getPlayMode() {
        return requestSender.executeForInt("PLAYER_GET_PLAY_MODE", null);
    }

    /**
     * 设置当前播放模式
     *
     * @param mode 播放模式
     * @return VoidResult
     */
    public VoidResult setPlayMode(final int mode) {
        final Bundle bundle = new Bundle();
        // The mode is sent unchecked under the key PLAY_MODE.
        bundle.putInt("PLAY_MODE", mode);
        return requestSender.executeForVoid("PLAYER_SET_PLAY_MODE", bundle);
    }

    /**
     * 初始化 Sdk，和远程服务端建立连接
     */
    public void init(final Application application, final String appId, final String appKey, final LoadCallback callback) {
        // Repeat calls while inited are ignored and the callback is not invoked.
        if (inited) {
            DebugLog.logDebug("inited!");
            return;
        }
        callbackEnabled = true;
        // On this failure inited stays false, so a later init can try again; the callback receives
        // code 8.
        if (!AppVersionUtil.isAppInstalled(application, "")) {
            if (callbackEnabled && callback != null) {
                callback.onFail(8, "");
            }
            return;
        }
        // Marked inited before binding, so a binding failure below still leaves inited true and
        // release is needed before a retry.
        inited = true;
        this.application = application;
        // Must come before bindService, which returns early when serviceConnection is null.
        createServiceConnection(appId, appKey, callback);
        try {
            bindService();
        } catch (final Exception e) {
            DebugLog.logDebug("init bindKgAidlService e：" + e.toString());
            // bindService catches errors from binding and starting the service itself, but
            // launchEmptyActivity runs outside that try, so a missing target activity surfaces
            // here and is reported as code 13.
            if (e instanceof android.content.ActivityNotFoundException) {
                if (callbackEnabled && callback != null) {
                    DebugLog.logDebug("初始化失败，未找到示例音乐车载端应用指定的 Activity，可能是 Apk 版本过低，请升级");
                    callback.onFail(13, "初始化失败，未找到示例音乐车载端应用指定的 Activity，可能是 Apk 版本过低，请升级");
                }
            } else {
                // Any other exception reaches the callback as code 100.
                if (callbackEnabled && callback != null) {
                    DebugLog.logDebug("");
                    callback.onFail(100, "");
                }
            }
        }
    }

    /**
     * 销毁，和远程服务端解除连接
     */
    public void release() {
        // Unregisters the listener while the binder is still bound, before unbinding below.
        if (getAidlInterface2() != null) {
            try {
                getAidlInterface2().unregisterListener(eventListener);
            } catch (final RemoteException e) {
                e.printStackTrace();
            }
        }

        if (null != application && null != serviceConnection) {
            application.unbindService(serviceConnection);
        }
        if (null != application && null != receiver) {
            application.unregisterReceiver(receiver);
        }

        // With application and serviceConnection null, bindService and ensureConnected's retry
        // return early until init runs again.
        application = null;
        serviceConnection = null;
        receiver = null;
        inited = false;
    }

    /**
     * 绑定服务，注册内置广播，绑定失败时开启空的 Activity
     */
    public void bindService() {
        // Both guards make bindService a no-op before init or after release.
        if (null == application) {
            DebugLog.logError("bindKgAidlService mApplication is null");
            return;
        }
        if (null == serviceConnection) {
            DebugLog.logError("bindKgAidlService mServiceConnection is null");
            return;
        }

        boolean bindSuccess = false;

        try {
            // aidl_service
            final Intent intent = new Intent();
            intent.setAction("android.intent.action.LanvaToAIDLRemoteService");
            intent.setPackage("");

            // 传递当前 SDK 的版本号
            intent.putExtra("android.intent.action.KgLanvaTo.VersionCode", 30);
            // BIND_AUTO_CREATE creates the service if it is not running; the return value only
            // says whether the request was accepted, and the interface arrives later in
            // onServiceConnected.
            bindSuccess = application.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

            DebugLog.logError("bindKgAidlService sdkVersionCode=30");
            DebugLog.logError("bindKgAidlService appVersionCode=" + AppVersionUtil.getVersionCode(application, ""));
            DebugLog.logError("bindKgAidlService bindService=" + bindSuccess);

            final ComponentName componentName;
            // From Android O, background apps may not call startService, so startForegroundService
            // is used there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                componentName = application.startForegroundService(intent);
            } else {
                componentName = application.startService(intent);
            }
            DebugLog.logError("bindKgAidlService startService componentName=" + componentName);
        } catch (final Exception e) {
            DebugLog.logDebug("bindKgAidlService" + e.toString());
            e.printStackTrace();
        }

        // Called on every bind attempt; the same receiver instance is reused.
        registerBroadcastReceiver();

        // 绑定失败时发起一个空的 Activity 来辅助 AIDL 连接
        if (!bindSuccess) {
            // The fallback activity's onCreate broadcast is handled by the receiver, which calls
            // bindService again.
            launchEmptyActivity();
        }

        DebugLog.logError("发起服务连接请求(bindKgAidlService & startService)");
    }

    /**
     * 注册广播
     */
    public void registerBroadcastReceiver() {
        // 添加广播接收器，接收空 Activity 创建和绑定请求广播
        if (null == receiver) {
            // Created once and reused by later calls.
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    if (null == intent) {
                        return;
                    }
                    final String action = intent.getAction();
                    // The activity-created broadcast always rebinds, while the bind broadcast goes
                    // through ensureConnected and rebinds only when no interface is held.
                    if ("android.intent.action.LanvaToEmptyActivity.onCreate".equals(action)) {
                        // 空 Activity 已创建，重新绑定服务
                        try {
                            DebugLog.logVerbose("initBroadcastReceiver onReceive KG_AUTO_EMPTY_ACTIVITY_CREATE_ACTION, bindKgAidlService");
                            bindService();
                        } catch (final Exception e) {
                            DebugLog.logDebug("initBroadcastReceiver onReceive KG_AUTO_EMPTY_ACTIVITY_CREATE_ACTION, bindKgAidlService e=" + e.toString());
                        }
                    } else if ("android.intent.action.sdk.bind".equals(action)) {
                        // 检查服务连接，断开时自动重连
                        DebugLog.logVerbose("initBroadcastReceiver onReceive KG_AUTO_SDK_BIND_ACTION, checkAidlServiceAndAutoBind");
                        ensureConnected();
                    }
                }
            };
        }
        final IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.LanvaToEmptyActivity.onCreate");
        filter.addAction("android.intent.action.sdk.bind");
        // Unregistered in release.
        application.registerReceiver(receiver, filter);
    }

    /**
     * 发起一个空的 Activity 来辅助 AIDL 连接
     */
    private void launchEmptyActivity() {
        final Intent intent = new Intent();
        intent.setAction("android.intent.action.LanvaToEmptyActivity");
        intent.setPackage("");
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Exceptions here are not caught in this class below init, which maps
        // ActivityNotFoundException to code 13.
        application.startActivity(intent);

        DebugLog.logError("发起服务连接请求失败，startKgAidlActivity");
    }

    /**
     * 初始化服务连接 ServiceConnection
     */
    private void createServiceConnection(final String appId, final String appKey, final LoadCallback callback) {
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(final ComponentName component, final IBinder iBinder) {
                DebugLog.logVerbose("服务连接成功(ServiceConnection.onServiceConnected) component=" + component.getClassName());
                try {
                    // 监听 Binder 断开
                    iBinder.linkToDeath(deathRecipient, 0);

                    // 初始化 AIDL 接口
                    aidlInterface = IKgAutoInterface.Stub.asInterface(iBinder);
                    // The interface was just set, so this returns true without rebinding.
                    if (ensureConnected()) {
                        final Bundle params = new Bundle();
                        params.putString("APP_ID", appId);
                        params.putString("APP_KEY", appKey);
                        params.putInt("android.intent.action.KgLanvaTo.VersionCode", 30);
                        // Synchronous binder call carrying the app id, key and SDK version; its
                        // result decides which callback runs.
                        final Bundle resultData = aidlInterface.executeAction("APP_CHECK", params);
                        if (resultData.getBoolean("EXECUTE_SUCCESS")) {
                            // The listener is registered before onSuccess, so events can flow as
                            // soon as the caller reacts.
                            registerEventListener();

                            final String errMsg = resultData.getString("EXECUTE_ERROR_MSG", "");
                            // Default 0 on success; code 14 is only logged and the check still
                            // counts as success.
                            final int errCode = resultData.getInt("EXECUTE_ERROR_CODE", 0);
                            DebugLog.logVerbose("CHECK success errorCode=" + errCode + "，errorMsg=" + errMsg);

                            if (errCode == 14) {
                                DebugLog.logDebug(errMsg);
                            }

                            if (callbackEnabled && callback != null) {
                                DebugLog.logVerbose("回调 callback onSuccess");
                                callback.onSuccess();
                            }
                        } else {
                            final String errMsg = resultData.getString("EXECUTE_ERROR_MSG", "");
                            // On failure the default is 100. Example: a returned code 7 hits the
                            // default branch and the callback gets onFail(100, "").
                            final int errCode = resultData.getInt("EXECUTE_ERROR_CODE", 100);
                            DebugLog.logDebug("CHECK fail errorCode=" + errCode + "，errorMsg=" + errMsg);

                            if (callbackEnabled && callback != null) {
                                DebugLog.logDebug("回调 callback onFail");
                                switch (errCode) {
                                    // Only code 14 passes the server's message on; 15 and the
                                    // default send an empty one.
                                    case 14:
                                        callback.onFail(14, errMsg);
                                        break;
                                    case 15:
                                        callback.onFail(15, "");
                                        break;
                                    default:
                                        callback.onFail(100, "");
                                        break;
                                }
                            }
                        }
                    }
                } catch (final RemoteException e) {
                    // A RemoteException from linkToDeath, executeAction or registerListener is
                    // only printed, and the callback is never invoked.
                    e.printStackTrace();
                }
            }

            @Override
            public void onServiceDisconnected(final ComponentName component) {
                DebugLog.logDebug("服务断开(ServiceConnection.onServiceDisconnected)");
                // Clearing the interface makes isAidlConnected false, so the next ensureConnected
                // call tries to rebind.
                aidlInterface = null;
            }
        };
    }

    // 注册事件监听
    public void registerEventListener() throws RemoteException {
        // Requires a non-null interface; called only after APP_CHECK succeeds.
        getAidlInterface2().registerListener(eventListener);
    }
}
