package com.torlarex.dudu.commonBridge.warp;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.torlarex.dudu.base.rservice.DuduOsRserviceCallback;
import com.torlarex.dudu.base.rservice.DuduOsRserviceInterface;
import com.torlarex.dudu.base.rservice.Response;

/**
 * Binds to another app's bridge service (a DuduOsRserviceInterface), sends it actions and answers
 * its notices through handleNotice(). The service is named either by package and class, or by
 * package, action and category.
 */
public abstract class DuduBridgeClient extends WarpCodec {
    private static final String TAG = "DuduBridgeClient";

    private final Context context;
    private final Intent intent;
    private volatile DuduOsRserviceInterface service;
    private volatile boolean binding;
    private boolean debug;

    public DuduBridgeClient(Context context, String pkg, String className) {
        this.context = context;
        this.intent = new Intent().setComponent(new ComponentName(pkg, className));
    }

    public DuduBridgeClient(Context context, String pkg, String action, String category) {
        this.context = context;
        this.intent = new Intent(action).addCategory(category).setPackage(pkg);
    }

    public abstract BaseWarp handleNotice(BaseWarp warp);

    public void onBind() {
    }

    public void onUnBind() {
    }

    public DuduBridgeClient setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public boolean isBind() {
        return service != null;
    }

    /**
     * Starts a bind unless one is held or under way.
     */
    public synchronized void tryBind() {
        if (service != null || binding) {
            return;
        }
        try {
            binding = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void unBind() {
        DuduOsRserviceInterface s = service;
        if (s == null && !binding) {
            return;
        }
        service = null;
        binding = false;
        try {
            if (s != null) {
                s.registerCallback(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            context.unbindService(connection);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (s != null) {
            onUnBind();
        }
    }

    /**
     * Sends a message and returns the decoded reply, or null when the service sends none.
     */
    public BaseWarp action(BaseWarp warp) throws DuduBridgeRunException {
        DuduOsRserviceInterface s = service;
        if (s == null) {
            throw new DuduBridgeRunException("not bound");
        }
        Response response;
        try {
            response = s.action(encode(warp));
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

    private final DuduOsRserviceCallback callback = new DuduOsRserviceCallback.Stub() {
        @Override
        public Response notice(String msg) {
            if (debug) {
                Log.d(TAG, "notice:" + msg);
            }
            try {
                BaseWarp res = handleNotice(decode(msg));
                return res == null ? Response.empty() : Response.success(encode(res));
            } catch (Exception e) {
                return Response.error(e.getMessage());
            }
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            DuduOsRserviceInterface s = DuduOsRserviceInterface.Stub.asInterface(binder);
            try {
                s.registerCallback(callback);
            } catch (RemoteException e) {
                e.printStackTrace();
                unBind();
                return;
            }
            service = s;
            binding = false;
            onBind();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            unBind();
        }
    };
}
