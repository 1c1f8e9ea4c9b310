/*
 * Keeps a bind to a remote service alive and turns its lifecycle into messages handled on this
 * Handler's thread. The constructor binds at once, and each attempt schedules a retry five seconds
 * later, so attempts repeat until a connection arrives or stopService is called. On connect, the
 * binder is linked to death and wrapped by the subclass, and a start message begins a 2.5 s
 * heartbeat. A death or disconnect clears the service and queues a stop message and a quick
 * rebind, while stopService queues the lost and release steps; lock guards the service field.
 */
package com.zallalor.binddvr;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class ServiceBinderHandler extends Handler {

    /**
     * Guards service; notifyAll on it wakes any thread waiting on this monitor whenever the
     * service is set, cleared or stopping.
     */
    private final Object lock = new Object();
    /**
     * Held weakly so the handler does not keep the Context alive; once it is cleared, bind and
     * unbind do nothing.
     */
    private final WeakReference<Context> contextRef;
    private final String servicePackage;
    private final String serviceAction;

    private IInterface service;
    private boolean started;
    private boolean connected;
    /**
     * Volatile because it is read from binder-thread callbacks as well as from the handler thread.
     */
    private volatile boolean stopped;
    /**
     * Last state delivered to stateListener; it is null until the first report, so the first state
     * is always delivered.
     */
    private Boolean lastConnectedState;

    private final IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            // Death goes through the same path as a disconnect, with no component name.
            ServiceBinderHandler.this.handleServiceDisconnected((ComponentName) null);
        }
    };

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Ignores a repeat connect while a service is held, so the binder is linked to death
            // only once.
            if (ServiceBinderHandler.this.service == null) {
                ServiceBinderHandler.this.handleServiceConnected(name, service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Acts only while a service is held, so a disconnect that follows binderDied is not
            // handled twice.
            if (ServiceBinderHandler.this.service != null) {
                ServiceBinderHandler.this.handleServiceDisconnected(name);
            }
        }
    };

    private StateListener stateListener;
    private ConnectionListener connectionListener;

    /**
     * The implicit Handler constructor uses the creating thread's Looper, and binding starts here
     * before any subclass constructor body has run.
     */
    protected ServiceBinderHandler(Context context, String servicePackage, String serviceAction) {
        this.contextRef = new WeakReference<>(context);
        this.servicePackage = servicePackage;
        this.serviceAction = serviceAction;
        this.bindService();
    }

    private void updateConnectedState(boolean connected) {
        this.connected = connected;
        // Posts only when the value differs from the last one delivered; case 1 checks again
        // because several posts can queue before the first is handled.
        if (this.stateListener != null && (this.lastConnectedState == null || this.lastConnectedState != this.connected)) {
            this.sendMessage(this.obtainMessage(1, this.connected));
        }
    }

    private void bindService() {
        // Retry the bind later if no connection has been made by then
        this.sendEmptyMessageDelayed(-1, 5000);
        synchronized (this.lock) {
            // Skipping when a service is already held keeps a retry from binding a second time.
            if (this.service == null) {
                Context context = this.contextRef.get();
                if (context != null) {
                    try {
                        Intent intent = new Intent(this.serviceAction);
                        intent = this.resolveServiceIntent(context, intent);
                        intent.setPackage(this.servicePackage);
                        intent.putExtra("service_package_name", this.servicePackage);
                        intent.putExtra("proxy_package_name", context.getPackageName());
                        // Any exception or failed bind leaves the 5 s retry above pending.
                        if (!context.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE)) {
                            this.updateConnectedState(false);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    private void unbindService() {
        // Drops the pending rebind first so it cannot bind again right after this unbind.
        this.removeMessages(-1);
        synchronized (this.lock) {
            Context context = this.contextRef.get();
            if (context != null) {
                try {
                    context.unbindService(this.serviceConnection);
                } catch (Exception e) {
                }
            }
            if (this.service != null) {
                try {
                    this.service.asBinder().unlinkToDeath(this.deathRecipient, 0);
                } catch (Exception e) {
                }
                this.onServiceUnbound();
                this.service = null;
            }
        }
    }

    private void checkConnection() {
        // Runs only between start and stop while a service is held. Each pass requests data for a
        // null name and reschedules itself, so the heartbeat ends once the subclass reports
        // connected.
        if (this.started && !this.stopped && this.service != null && !this.isServiceConnected()) {
            this.requestServiceData((String) null);
            this.sendEmptyMessageDelayed(6, 2500);
        }
    }

    private void reconnectService() {
        // Part of the retry loop: bindService posts the next -1, so attempts recur every 5 s while
        // service is null and not stopped.
        if (!this.stopped && this.service == null) {
            this.bindService();
        }
    }

    protected void sendHeartbeat() {
        if (this.started) {
            this.sendEmptyMessageDelayed(6, 2500);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Codes: -1 rebind, 0 unbind and release, 1 state report, 2 start, 3 stop, 4 data request,
        // 5 lost, 6 heartbeat check.
        switch (msg.what) {
            case -1:
                this.reconnectService();
                break;
            case 0:
                this.unbindService();
                this.onServiceRelease();
                break;
            case 1:
                // Report a changed connection state to the listener
                if (this.stateListener != null) {
                    boolean connected = (Boolean) msg.obj;
                    if (this.lastConnectedState == null || this.lastConnectedState != connected) {
                        this.lastConnectedState = connected;
                        this.stateListener.onStateChanged(this.lastConnectedState);
                    }
                }
                break;
            case 2:
                this.started = true;
                this.onServiceStart();
                this.sendHeartbeat();
                if (this.connectionListener != null) {
                    this.connectionListener.onConnected();
                }
                break;
            case 3:
                this.onServiceStop();
                this.cancelHeartbeat();
                if (this.connectionListener != null) {
                    this.connectionListener.onDisconnected();
                }
                break;
            case 4:
                this.requestServiceData((String) msg.obj);
                break;
            case 5:
                this.onServiceLost();
                break;
            case 6:
                this.checkConnection();
        }

    }

    protected void cancelHeartbeat() {
        // Does nothing once started is false, which is why stopService removes message 6 itself.
        if (this.started) {
            this.removeMessages(6);
        }

    }

    @Override
    public String toString() {
        return super.toString() + "{isConnected = " + this.isServiceConnected() + ", idConnected = " + this.getConnectionId() + "}";
    }

    private void handleServiceConnected(ComponentName name, IBinder service) {
        synchronized (this.lock) {
            try {
                // A failed link is only logged and the interface is still created, so loss would
                // then be seen only through onServiceDisconnected.
                service.linkToDeath(this.deathRecipient, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            this.service = this.createServiceInterface(service);
            this.lock.notifyAll();
        }
        this.updateConnectedState(true);
        // Connected, so the pending 5 s retry is no longer needed.
        this.removeMessages(-1);
        this.sendEmptyMessage(2);
    }

    public void stopService() {
        if (!this.stopped) {
            // Set before anything is queued so that disconnect handling from binder threads stops
            // scheduling rebinds.
            this.stopped = true;
            this.started = false;
            synchronized (this.lock) {
                this.lock.notifyAll();
            }

            this.removeMessages(6);
            this.removeMessages(-1);
            // Handled in queue order, so onServiceLost runs before the unbind and
            // onServiceRelease.
            this.sendEmptyMessage(5);
            this.sendEmptyMessage(0);
        }
    }

    private void handleServiceDisconnected(ComponentName name) {
        synchronized (this.lock) {
            if (this.service != null) {
                try {
                    this.service.asBinder().unlinkToDeath(this.deathRecipient, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            this.onServiceUnbound();
            this.service = null;
            this.lock.notifyAll();
        }
        // Prevents a second stop message when death and disconnect both arrive.
        if (!this.hasMessages(3)) {
            this.sendEmptyMessage(3);
        }

        if (!this.stopped && !this.hasMessages(-1)) {
            // Rebinds after 50 ms unless stopped or a retry is already queued.
            this.sendEmptyMessageDelayed(-1, 50L);
        }
        this.updateConnectedState(false);
    }

    protected void sendDelayedRequest(String cliName) {
        // Each call replaces the pending request, so only the last name within 250 ms is sent; for
        // example, calls with a and then b 100 ms apart send only b, 250 ms after the second call.
        this.removeMessages(4);
        this.sendMessageDelayed(this.obtainMessage(4, cliName), 250L);
    }

    private Intent resolveServiceIntent(Context context, Intent intent) {
        List<ResolveInfo> ris = context.getPackageManager().queryIntentServices(intent, 0);
        // With exactly one matching service, the intent is made explicit to that component; with
        // none or several it is returned unchanged, and only setPackage narrows it.
        if (ris != null && ris.size() == 1) {
            ServiceInfo serviceInfo = ris.get(0).serviceInfo;
            String packageName = serviceInfo.packageName;
            String className = serviceInfo.name;
            ComponentName component = new ComponentName(packageName, className);
            Intent implicitIntent = new Intent(intent);
            implicitIntent.setComponent(component);
            return implicitIntent;
        } else {
            return intent;
        }
    }

    protected abstract IInterface createServiceInterface(IBinder binder);

    public abstract boolean isServiceConnected();

    public abstract boolean requestServiceData(String name);

    public abstract int getConnectionId();

    public abstract void onServiceLost();

    protected abstract void onServiceStart();

    protected abstract void onServiceStop();

    protected abstract void onServiceRelease();

    protected abstract void onServiceUnbound();
}
