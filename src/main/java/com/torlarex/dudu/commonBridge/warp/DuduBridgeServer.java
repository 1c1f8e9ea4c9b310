package com.torlarex.dudu.commonBridge.warp;

import android.os.IBinder;
import android.os.RemoteException;

import com.torlarex.dudu.base.rservice.DuduOsRserviceCallback;
import com.torlarex.dudu.base.rservice.DuduOsRserviceInterface;
import com.torlarex.dudu.base.rservice.Response;

/**
 * Service side of the bridge: the binder that a DuduBridgeClient binds to. Actions from the
 * client go to handleAction(); notice() pushes a message to the registered client.
 */
public abstract class DuduBridgeServer extends WarpCodec {

    private volatile DuduOsRserviceCallback callback;

    private IBinder linkedBinder;

    private IBinder.DeathRecipient deathRecipient;

    public abstract BaseWarp handleAction(BaseWarp warp);

    /** A client has registered its callback. */
    public abstract void connectSuccess();

    /** The client has unregistered or its process has died. */
    public abstract void disconnect();

    private final DuduOsRserviceInterface.Stub stub = new DuduOsRserviceInterface.Stub() {
        @Override
        public Response action(String msg) {
            try {
                BaseWarp res = handleAction(decode(msg));
                return res == null ? Response.empty() : Response.success(encode(res));
            } catch (Exception e) {
                return Response.error(e.getMessage());
            }
        }

        @Override
        public synchronized void registerCallback(DuduOsRserviceCallback cb) {
            if (linkedBinder != null) {
                linkedBinder.unlinkToDeath(deathRecipient, 0);
                linkedBinder = null;
            }
            callback = cb;
            if (cb == null) {
                disconnect();
                return;
            }
            try {
                deathRecipient = new IBinder.DeathRecipient() {
                    @Override
                    public void binderDied() {
                        if (callback == cb) {
                            callback = null;
                            disconnect();
                        }
                    }
                };
                cb.asBinder().linkToDeath(deathRecipient, 0);
                linkedBinder = cb.asBinder();
            } catch (RemoteException e) {
                callback = null;
                return;
            }
            connectSuccess();
        }

        @Override
        public boolean checkLive() {
            return true;
        }
    };

    public IBinder getInterface() {
        return stub;
    }

    /**
     * Sends a message to the client; with no client connected it is dropped and null is returned.
     */
    public BaseWarp notice(BaseWarp warp) throws DuduBridgeRunException {
        DuduOsRserviceCallback cb = callback;
        if (cb == null) {
            return null;
        }
        Response response;
        try {
            response = cb.notice(encode(warp));
        } catch (RemoteException e) {
            throw new DuduBridgeRunException(e);
        }
        if (response == null || response.getState() == Response.EMPTY) {
            return null;
        }
        if (response.getState() == Response.ERROR) {
            throw new DuduBridgeRunException(response.getData());
        }
        return decode(response.getData());
    }
}
