package com.valdetra.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback a client registers on a remote module: one update per subscribed code, carrying ints,
 * floats and strings. Implemented by the client through Stub; the call is one-way.
 */
public interface IModuleCallback extends IInterface {

    void update(int code, int[] ints, float[] floats, String[] strings) throws RemoteException;

    abstract class Stub extends Binder implements IModuleCallback {
        private static final String DESCRIPTOR = "com.valdetra.ipc.IModuleCallback";
        static final int TRANSACTION_update = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_update) {
                data.enforceInterface(DESCRIPTOR);
                update(data.readInt(), data.createIntArray(), data.createFloatArray(), data.createStringArray());
                return true;
            }
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
