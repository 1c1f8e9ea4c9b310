/*
 * Handles a connection to a remote service and answers the string messages it pushes. Each message
 * is decoded, passed to the subclass handler, and the handler's reply is encoded back. Once the
 * binder connects, the client's callback is registered and a death link is set up before
 * onConnected runs. Disconnecting clears the callback, unbinds, and fires onDisconnected once.
 */
package com.torlarex.dudu.base.rservice;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

public abstract class DuduOSBridgeClient extends BridgeCodec {
    private final Context context;

    private DuduOsRserviceInterface service;
    private boolean debug;

    public DuduOSBridgeClient(Context context) {
        this.context = context;
    }

    public abstract WarpMessage handle(WarpMessage msg);

    public void onConnected() {

    }

    public void onDisconnected() {

    }

    /**
     * On connect, this wraps the binder, registers the callback, and links to binder death so a
     * dead service leads to disconnect. If registering throws, it quietly unbinds instead of
     * calling onConnected.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            DuduOSBridgeClient.this.service = DuduOsRserviceInterface.Stub.asInterface(binder);
            try {
                DuduOSBridgeClient.this.service.registerCallback(DuduOSBridgeClient.this.callback);

                binder.linkToDeath(new IBinder.DeathRecipient() {
                    @Override
                    public void binderDied() {
                        binder.unlinkToDeath(this, 0);
                        disconnect();
                    }
                }, 0);

                onConnected();
            } catch (RemoteException e) {
                e.printStackTrace();
                try {
                    context.unbindService(this);
                } catch (Exception ignore) {

                }
            }
        }


        @Override
        public void onServiceDisconnected(ComponentName name) {
            disconnect();
        }
    };


    /**
     * Runs for each message the service pushes. A malformed message reaches handle as null,
     * because decode returns null. A null reply from handle becomes Response.empty, and any thrown
     * exception becomes Response.error carrying its message.
     */
    private final DuduOsRserviceCallback callback = new DuduOsRserviceCallback.Stub() {
        @Override
        public Response notice(String msg) {
            try {
                if (debug) {
                    String log = "msg:" + msg;
                }
                WarpMessage res = handle(decode(msg));

                if (res == null) {
                    return Response.empty();
                } else {
                    return Response.success(encode(res));
                }
            } catch (Exception e) {
                return Response.error(e.getMessage());
            }
        }
    };

    /**
     * Synchronized, and each step checks service, so calls from both the death link and
     * onServiceDisconnected fire onDisconnected only once. Each step has its own try, so a failed
     * unregister still unbinds.
     */
    public synchronized void disconnect() {
        try {
            if (service != null) {
                service.registerCallback(null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        try {
            if (service != null) {
                context.unbindService(connection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (service != null) {
                service = null;
                onDisconnected();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
