/*
 * Server side of a Binder channel with two calls: action sends a string and gets a Response or
 * null, and registerCallback hands over a DuduBridgeCallback binder. An implementation extends
 * Stub, and onTransact checks the descriptor, dispatches by code and writes the reply. The action
 * reply uses the same int flag then parcel layout as the callback interface.
 */
package com.rallevel.autoui.plugin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.torlarex.dudu.base.rservice.Response;

/**
 * 通信交互 call 类
 */
public interface DuduBridgeInterface extends IInterface {
    Response action(String actionMsg);

    void registerCallback(DuduBridgeCallback callback);

    abstract class Stub extends Binder implements DuduBridgeInterface {
        private static final String DESCRIPTOR = "com.rallevel.autoui.plugin.DuduBridgeInterface";
        /**
         * Code 1 equals IBinder.FIRST_CALL_TRANSACTION and 2 follows it; callers must send these
         * exact numbers.
         */
        static final int TRANSACTION_ACTION = 1;
        static final int TRANSACTION_REGISTER_CALLBACK = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_ACTION:
                    data.enforceInterface(DESCRIPTOR);
                    Response result = action(data.readString());
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_REGISTER_CALLBACK:
                    data.enforceInterface(DESCRIPTOR);
                    // asInterface turns the received binder into a callback, so a same-process
                    // callback arrives as its own object and a remote one as a proxy; a null
                    // binder gives null.
                    registerCallback(DuduBridgeCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
