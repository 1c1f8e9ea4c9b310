/*
 * Connects to a remote service through a typed binder interface and turns the service's callbacks
 * into listener events. create starts a thread that prepares a looper, builds the client under a
 * lock and then loops, while the calling thread waits on that lock until the client exists.
 * ClientLauncher is both that thread's body and the callback stub registered with the service, so
 * callbacks from the service reach it and are passed to the client it built: first to the event's
 * own listener, then to the combined state listener. sessionId is nonzero only while a session is
 * active, and pendingSessionId holds the id to register again after the service restarts.
 */
package com.zallalor.binddvr;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallalor.coreadas.AdasController;
import com.zallalor.coreadas.ProcessResult;
import com.zallalor.coreadas.callback.AdasAlertListener;
import com.zallalor.coreadas.callback.AdasFlagListener;
import com.zallalor.coreadas.callback.AdasFlagsListener;
import com.zallalor.coreadas.callback.AdasIndexListener;
import com.zallalor.coreadas.callback.AdasResultListener;
import com.zallalor.coreadas.callback.AdasStateListener;
import com.zallalor.coreadas.callback.AdasWarningListener;

import java.util.regex.Pattern;

public class AdasServiceClient extends ServiceBinderHandler implements AdasController{
    /**
     * Set by createServiceInterface and cleared by onServiceUnbound; every remote call checks it
     * for null first.
     */
    private IAdasService adasService;
    /**
     * Session id returned by registerCallback or delivered through onWarningLevel; 0 means no
     * session, and isRunning, isReady and setEnabled do nothing while it is 0.
     */
    private int sessionId;
    /**
     * Id saved by onServiceStop so that onServiceStart can register again with it; 0 means there
     * is nothing to restore.
     */
    private int pendingSessionId;
    /**
     * The ClientLauncher that built this client; it is passed to every registerCallback and
     * unregisterCallback call.
     */
    private IAdasServiceCallback.Stub callbackStub;
    protected AdasStateListener listener;
    protected AdasAlertListener connectListener;
    protected AdasWarningListener disconnectListener;
    protected AdasFlagsListener warningListener;
    protected AdasIndexListener statusListener;
    protected AdasResultListener resultListener;
    protected AdasFlagListener flagListener;
    @Override
    public int getConnectionId() {
        // Reports 0 while unbound, even if a session id is still held.
        return adasService != null ? sessionId : 0;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public void onServiceLost() {
        if (adasService != null && sessionId != 0) {
            try {
                // Only unregisters; sessionId is left as it is.
                adasService.unregisterCallback(sessionId, callbackStub);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onServiceStart() {
        if (pendingSessionId != 0 && adasService != null) {
            try {
                // The id the service returns replaces the saved one. Clearing pendingSessionId in
                // finally means a failed attempt is not retried on the next start.
                sessionId = adasService.registerCallback(pendingSessionId, callbackStub);
            } catch (RemoteException e) {
                e.printStackTrace();
            } finally {
                pendingSessionId = 0;
            }
        }
    }

    @Override
    protected void onServiceStop() {
        if (sessionId != 0) {
            if (disconnectListener != null) {
                disconnectListener.onWarning(this);
            }
            if (listener != null) {
                listener.onFrame(this);
            }
            // Moving the id to pendingSessionId instead of dropping it lets onServiceStart
            // register the same session again. The listeners hear onWarning and onFrame only if a
            // session was active.
            pendingSessionId = sessionId;
            sessionId = 0;
        }
    }

    @Override
    public boolean isRunning() {
        if (adasService != null && sessionId != 0) {
            try {
                // A RemoteException falls through to false, the same answer as having no session.
                return adasService.isRunning();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    @Override
    public boolean isReady() {
        if (adasService != null && sessionId != 0) {
            try {
                return adasService.isReady();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    protected void onServiceRelease() {
        // Quits the calling thread's looper. When that thread is the launcher thread,
        // ClientLauncher.run leaves Looper.loop and detaches the client.
        Looper.myLooper().quit();
    }

    @Override
    protected void onServiceUnbound() {
        // sessionId stays set, but isServiceConnected and the remote calls still read as
        // disconnected because they also test adasService.
        adasService = null;
    }

    private AdasServiceClient(@NonNull Context context, @NonNull String pkg, @NonNull String cls) {
        super(context, pkg, cls);
    }

    @Override
    public void stopService() {
        super.stopService();
    }

    /**
     * Blocks until the launcher thread has built the client, even across an interrupt.
     */
    public static @Nullable AdasController create(@NonNull Context context, @NonNull String serviceName) {
        // A null state listener is passed, so the combined listener of a client made here starts
        // unset.
        ClientLauncher launcher = new ClientLauncher(context, serviceName, null);
        new Thread(launcher).start();
        return launcher.awaitClient();
    }

    @NonNull
    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        // Kept in adasService because every remote call goes through this typed interface.
        return adasService = IAdasService.Stub.asInterface(binder);
    }

    @Override
    public boolean requestServiceData(@Nullable String arg) {
        // Numeric arguments are used as the id directly, anything else by its hash code
        int id;
        if (arg != null) {
            // For example, "42" gives id 42 and "-7" gives -7, while "abc" uses "abc".hashCode();
            // a null argument gives 0. A digit string outside int range makes Integer.parseInt
            // throw NumberFormatException out of this method.
            if (Pattern.matches("-?\\d+", arg)) {
                id = Integer.parseInt(arg);
            } else {
                id = arg.hashCode();
            }
        } else {
            id = 0;
        }
        if (adasService != null) {
           try {
              // A nonzero id from the service means the session was opened.
              return (sessionId = adasService.registerCallback(id, callbackStub)) != 0;
           } catch (RemoteException e) {
               e.printStackTrace();
           }
        } else {
            // While unbound, the id is passed as text to sendDelayedRequest, and false is returned
            // because adasService is null.
            sendDelayedRequest(String.valueOf(id));
        }
        // Reached after a RemoteException or while unbound. After an exception sessionId keeps its
        // earlier value, so true only means an older session is still active.
        return adasService != null && sessionId != 0;
    }

    @Override
    public boolean isServiceConnected() {
        return adasService != null && sessionId != 0;
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (adasService != null && sessionId != 0) {
            try {
                adasService.setEnabled(enabled);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setConnectListener(AdasAlertListener listener) {
        this.connectListener = listener;
    }

    @Override
    public void setWarningListener(AdasFlagsListener listener) {
        this.warningListener = listener;
    }

    @Override
    public void setStatusListener(AdasIndexListener listener) {
        this.statusListener = listener;
    }

    @Override
    public void setResultListener(AdasResultListener listener){
        this.resultListener = listener;
    }

    /**
     * Runs on its own thread and is also the callback stub. The fields copied into the client are
     * set to null once used, so the launcher keeps no reference to the context, name or listener.
     */
    private static final class ClientLauncher extends IAdasServiceCallback.Stub implements Runnable {
        private Context context;
        private String serviceName;
        private AdasStateListener listener;
        /**
         * Guards publication of client between run() and awaitClient().
         */
        private final Object lock = new Object();
        private AdasServiceClient client;

        /**
         * The second check under the lock stops a wakeup being missed, because run() publishes
         * client and notifies while holding the same lock. An interrupt does not end the wait; it
         * is restored once the client has been built.
         */
        private @Nullable AdasController awaitClient() {
            if (client == null) {
                boolean interrupted = false;
                synchronized (lock) {
                    while (client == null) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            return client;
        }

        @Override
        public void onWarningLevel(int level) {
            // Reading client into a local once keeps a concurrent detach in run() from setting it
            // to null between the check and the calls.
            final AdasServiceClient client = this.client;
            if (client != null) {
                client.cancelHeartbeat();
                // The delivered value becomes the session id directly. A value of 0 ends with no
                // session and no listener call; otherwise connectListener.onAlert runs, then
                // listener.onClose.
                client.sessionId = level;
                client.pendingSessionId = 0;
                if (client.sessionId != 0) {
                    if (client.connectListener != null) {
                        client.connectListener.onAlert(client);
                    }
                    if (client.listener != null) {
                        client.listener.onClose(client);
                    }
                }
            }
        }

        @Override
        public void onDistanceChanged(int distance) {
            final AdasServiceClient client = this.client;
            // Dropped unless a session is active; statusListener gets the value before the
            // combined listener.
            if (client != null && client.sessionId != 0) {
                if (client.statusListener != null) {
                    client.statusListener.onIndex(client, distance);
                }
                if (client.listener != null) {
                    client.listener.onIndex(client, distance);
                }
            }
        }

        @Override
        public void onEnabledChanged(boolean enabled) {
            final AdasServiceClient client = this.client;
            if (client != null && client.sessionId != 0) {
                if (client.flagListener != null) {
                    client.flagListener.onFlag(client, enabled);
                }
                if (client.listener != null) {
                    client.listener.onFlag(client, enabled);
                }
            }
        }
        @Override
        public void onSpeedChanged(int speed) {
            final AdasServiceClient client = this.client;
            if (client != null) {
                // Ends the session whatever value is passed, and sendHeartbeat runs first in every
                // case. The listeners are told only if a session was active.
                client.sendHeartbeat();
                if (client.sessionId != 0) {
                    client.sessionId = 0;
                    client.pendingSessionId = 0;
                    if (client.disconnectListener != null) {
                        client.disconnectListener.onWarning(client);
                    }
                    if (client.listener != null) {
                        client.listener.onFrame(client);
                    }
                }
            }
        }

        @Override
        public void onLaneStatusChanged(boolean state, boolean credible) {
            final AdasServiceClient client = this.client;
            if (client != null && client.sessionId != 0) {
                if (client.warningListener != null) {
                    client.warningListener.onFlags(client, state, credible);
                }
                if (client.listener != null) {
                    client.listener.onFlags(client, state, credible);
                }
            }
        }

        @Override
        public void onResultReady(final ProcessResult results) {
            final AdasServiceClient client = this.client;
            if (client != null && client.sessionId != 0) {
                if (client.resultListener != null) {
                    client.resultListener.onResult(client, results);
                }
                if (client.listener != null) {
                    client.listener.onResult(client, results);
                }
            }
        }

        // Creates the client on this thread and keeps its looper running until it quits
        @Override
        public void run() {
            Looper.prepare();
            synchronized (lock) {
                // Built after Looper.prepare, on this thread, so the client is created on a thread
                // that has a looper. Publishing the client and calling notifyAll under the lock
                // pairs with the wait in awaitClient.
                client = new AdasServiceClient(context, serviceName, IAdasService.class.getName());
                client.listener = listener;
                client.callbackStub = this;
                context = null;
                serviceName = null;
                listener = null;
                lock.notifyAll();
            }
            Looper.loop();
            // After the looper quits, the client is detached and the launcher's reference is
            // cleared, so callbacks that arrive later find no client and are ignored.
            synchronized (lock) {
                client.listener = null;
                client.callbackStub = null;
                client = null;
                lock.notifyAll();
            }
        }

        private ClientLauncher(Context context, String serviceName, AdasStateListener listener) {
            this.context = context;
            this.serviceName = serviceName;
            this.listener = listener;
        }
    }
}
