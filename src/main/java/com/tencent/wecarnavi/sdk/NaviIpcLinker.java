/*
 * Binds to a service in the host package by intent action, caches the returned IBinder and hands
 * it to callers through Callback objects. tryBindOnce delegates to BindConnection.tryBind, which
 * answers at once when a binder is cached. Otherwise it queues the callback and, if no bind is
 * pending, calls bindService and arms a 10-second timeout on the main-thread handler. The first of
 * connect, disconnect, refused bind or timeout drains the queue with onSuccess or onFail and
 * resets the pending flag. Binder death clears the cached binder so the next tryBindOnce binds
 * again, and the optional StateListener hears the new binder on connect and null on death.
 */
package com.tencent.wecarnavi.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.tencent.wecarnavi.sdk.listener.StateListener;
import com.tencent.wecarnavi.sdk.utils.log.LogUtils;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public  class NaviIpcLinker {
    /**
     * Posts to the main looper; it carries only the bind timeout, which is why every state change
     * clears it with removeCallbacksAndMessages(null).
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Context context;
    /**
     * Non-null from onServiceConnected until disconnect or binder death; volatile so getBinder on
     * any thread sees the latest value.
     */
    public volatile IBinder binder;
    /**
     * The same ServiceConnection instance is passed to both bindService and unbindService, which
     * unbindService needs in order to match the earlier bind.
     */
    public BindConnection connection = new BindConnection();
    public StateListener<IBinder> listener;
    public String hostPackage;
    public String action;
    public NaviIpcLinker(Context context, String hostPackage, String action) {
        this.context = context;
        this.hostPackage = hostPackage;
        this.action = action;
    }

    /**
     * 触发Binder_DEAD广播
     */
    public final void sendBinderDiedBroadcast() {
        LogUtils.logError("NaviIPCLinkerImpl", "sendBinderDiedBroadcast");
        PrivateSendBroadcastUtil.sendConnectBroadcast();
    }

    /**
     * 触发服务断开广播
     */
    public final void sendServiceDisconnectBroadcast() {
        LogUtils.logError("NaviIPCLinkerImpl", "sendServiceDisconnectBroadcast");
        PrivateSendBroadcastUtil.sendDisconnectBroadcast();
    }

    /**
     * 以绑定服务的方式获取服务端的Binder。
     */
    public void tryBindOnce(final Callback<IBinder> callback) {
        // Returns at once; the binder arrives later through callback, or immediately on this
        // thread if already connected.
        LogUtils.logError("NaviIPCLinkerImpl", "tryBindOnce thread=" + Thread.currentThread());
        connection.tryBind(callback);
    }

    public IBinder getBinder() {
        return binder;
    }

    public void setListener(StateListener<IBinder> listener) {
        this.listener = listener;
    }

    /**
     * 通知连接状态变化
     * @param iBinder: Binder对象
     */
    public final void notifyListener(IBinder iBinder) {
        if (listener != null) {
            listener.onChanged(iBinder);
        }
    }

    /**
     * 销毁资源
     */
    public void release() {

    }

    /**
     * bind服务连接
     */
    public class BindConnection implements ServiceConnection {

        /**
         * Callers waiting on the pending bind; each entry gets one onSuccess or onFail, then the
         * list is cleared. Duplicates are kept, so a callback passed twice is called twice.
         */
        public CopyOnWriteArrayList<Callback<IBinder>> callbacks = new CopyOnWriteArrayList<>();
        /**
         * True while a bindService call is outstanding; it stops a second bind from starting and
         * gates doOnBinderTimeout.
         */
        public volatile boolean connectingOnce;

        /**
         * 尝试绑定服务，结果通过回调返回
         * @param callback: 回调
         */
        public synchronized void tryBind(final Callback<IBinder> callback) {
            LogUtils.logDebug("NaviIPCLinkerImpl", "tryBind begin");
            if (callback == null) {
                return;
            }
            // Already connected: answer synchronously on the caller's thread without touching the
            // queue or binding again.
            if (binder != null) {
                LogUtils.logDebug("NaviIPCLinkerImpl", "tryBind mBinder not null will call onSuccess");
                callback.onSuccess(binder);
                return;
            }
            addCallback(callback);
            LogUtils.logError("NaviIPCLinkerImpl", "tryBind isConnectingOnce=" + isConnectingOnce() + ", size=" + callbacks.size());
            // Only the first caller while no bind is pending starts one; later callers just wait
            // in the queue. For example, three calls before the service connects give one
            // bindService and three onSuccess calls.
            if (!isConnectingOnce()) {
                Intent intent = new Intent();
                intent.setAction(action);
                LogUtils.logDebug("NaviIPCLinkerImpl", "tryBind hostPkg = " + hostPackage);
                intent.setPackage(hostPackage);
                beginOnceConnect(intent);
            }
        }

        /**
         * 服务连接成功回调
         * @param name: 服务名字
         * @param service: 服务对应的Binder
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Android delivers this on the main thread; the work is done in the synchronized
            // helper so it cannot interleave with tryBind or the timeout.
            LogUtils.logError("NaviIPCLinkerImpl", "TryBindConnection onServiceConnected mCallback.size=" + (callbacks == null ? "null" : callbacks.size()));
            doOnServiceConnected(service);
        }

        /**
         * 服务连接断开回调
         * @param name: 服务名字
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.logError("NaviIPCLinkerImpl", "TryBindConnection onServiceDisconnected mCallback.size=" + (callbacks == null ? "null" : callbacks.size()));
            doOnServiceDisconnected();
        }

        public final synchronized void doOnServiceConnected(IBinder iBinder) {
            LogUtils.logError("NaviIPCLinkerImpl", "doOnServiceConnected ");
            // binder is set before the callbacks run, so any callback that calls getBinder or
            // tryBind already sees it.
            binder = iBinder;
            notifyListener(binder);
            connectingOnce = false;
            // Cancels the 10-second timeout armed in beginOnceConnect.
            handler.removeCallbacksAndMessages(null);
            LogUtils.logError("NaviIPCLinkerImpl", "doOnServiceConnected mCallback.size=" + (callbacks == null ? "null" : callbacks.size()));
            final Iterator<Callback<IBinder>> it = callbacks.iterator();
            while (it.hasNext()) {
                final Callback<IBinder> callback = it.next();
                callback.onSuccess(binder);
            }
            callbacks.clear();
            try {
                // Death watch: when the service process dies, doOnBinderDied clears the cached
                // binder so the next tryBind binds again.
                iBinder.linkToDeath(new IBinder.DeathRecipient() {

                    @Override
                    public void binderDied() {
                        LogUtils.logError("NaviIPCLinkerImpl", "doOnServiceConnected binderDied");
                        doOnBinderDied();
                    }
                }, 0);
            } catch (RemoteException exception) {
                LogUtils.logErrorWithThrowable("NaviIPCLinkerImpl", "doOnServiceConnected linkToDeath RemoteException", exception);
            }
            LogUtils.logError("NaviIPCLinkerImpl", "doOnServiceConnected end");
        }

        public final synchronized void doOnBinderDied() {
            LogUtils.logError("NaviIPCLinkerImpl", "doOnBinderDied ");
            sendBinderDiedBroadcast();
            // Clearing binder and connectingOnce lets the next tryBind start a fresh bindService.
            binder = null;
            notifyListener(binder);
            connectingOnce = false;
            handler.removeCallbacksAndMessages(null);
        }

        public final synchronized void doOnServiceDisconnected() {
            LogUtils.logError("NaviIPCLinkerImpl", "doOnServiceDisconnected");
            // Unlike binder death, this path fails every queued callback with an
            // onServiceDisconnected throwable.
            sendServiceDisconnectBroadcast();
            binder = null;
            connectingOnce = false;
            handler.removeCallbacksAndMessages(null);
            LogUtils.logError("NaviIPCLinkerImpl", "doOnServiceDisconnected mCallbackList.size=" + callbacks.size());
            final Iterator<Callback<IBinder>> it = callbacks.iterator();
            while (it.hasNext()) {
                final Callback<IBinder> callback = it.next();
                callback.onFail(new Throwable("onServiceDisconnected"));
            }
            callbacks.clear();
        }

        public final synchronized void doOnBinderTimeout() {
            LogUtils.logError("NaviIPCLinkerImpl", "doOnBinderTimeout isConnectingOnce=" + connectingOnce + ", mBinder=" + binder);
            // Acts only if a bind is still pending and no binder has arrived, so a timeout firing
            // after a connect or refused bind does nothing.
            if (connectingOnce && binder == null) {
                // Unbinding drops the pending binding, so the connection gets no late
                // onServiceConnected after callers were told it failed.
                context.unbindService(connection);
                connectingOnce = false;
                LogUtils.logError("NaviIPCLinkerImpl", "doOnBinderTimeout will onFail, mCallbackList.size=" + callbacks.size());
                final Iterator<Callback<IBinder>> it = callbacks.iterator();
                while (it.hasNext()) {
                    final Callback<IBinder> callback = it.next();
                    callback.onFail(new Throwable("bindService timeout!"));
                }
                callbacks.clear();
            }
        }

        public boolean isConnectingOnce() {
            return connectingOnce;
        }

        public synchronized void addCallback(Callback<IBinder> callback) {
            LogUtils.logDebug("NaviIPCLinkerImpl", "addCallback callback=" + callback);
            callbacks.add(callback);
        }

        /**
         * 绑定连接
         * @param serviceIntent: Intent
         */
        public synchronized void beginOnceConnect(Intent serviceIntent) {
            // Set before bindService so later tryBind calls only queue; reset below if the bind
            // cannot start.
            connectingOnce = true;
            LogUtils.logError("NaviIPCLinkerImpl", "beginOnceConnect begin");
            boolean success = context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
            LogUtils.logDebug("NaviIPCLinkerImpl", "beginOnceConnect success=" + success);
            // bindService returned false, meaning the system refused the bind, so queued callers
            // fail at once and no timeout is armed.
            if (!success) {
                connectingOnce = false;
                LogUtils.logError("NaviIPCLinkerImpl", "beginOnceConnect mCallbackList.size=" + callbacks.size());
                final Iterator<Callback<IBinder>> it = callbacks.iterator();
                while (it.hasNext()) {
                    Callback<IBinder> callback = it.next();
                    callback.onFail(new Throwable("bindService failed"));
                }
                callbacks.clear();
            } else {
                // Clears any older timeout, then fails the queue after 10000 ms unless a connect,
                // disconnect or death cancels it first.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        LogUtils.logError("NaviIPCLinkerImpl", "beginOnceConnect will call doOnBinderTimeout mBinder=" + binder);
                        doOnBinderTimeout();
                    }
                }, 10000L);
            }
            LogUtils.logDebug("NaviIPCLinkerImpl", "beginOnceConnect end");
        }
    }
}
