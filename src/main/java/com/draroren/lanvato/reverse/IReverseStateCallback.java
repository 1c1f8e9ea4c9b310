/*
 * Defines a one-way binder callback carrying a single boolean, with a Stub for the receiving
 * listener and a proxy for the sender, chosen by asInterface. The proxy writes the flag after the
 * interface token as an int, 1 or 0, and sends it with FLAG_ONEWAY; the Stub checks the token and
 * treats any nonzero int as true.
 */
package com.draroren.lanvato.reverse;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IReverseStateCallback extends IInterface {

    void onStateChanged(boolean enabled) throws RemoteException;

    abstract class Stub extends Binder implements IReverseStateCallback {

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.draroren.lanvato.reverse.IReverseStateCallback interface,
         * generating a proxy if needed.
         */
        public static IReverseStateCallback asInterface(IBinder obj) {
            if ((null == obj)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (null != iin && (iin instanceof IReverseStateCallback)) {
                return (IReverseStateCallback) iin;
            }
            // A remote binder gets a new StateCallbackProxy on every call, so match listeners by
            // asBinder(), not by wrapper identity.
            return new StateCallbackProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                case TRANSACTION_onStateChanged:
                    data.enforceInterface(DESCRIPTOR);
                    // No reply is written because the sender passes none and does not wait.
                    this.onStateChanged(data.readInt() != 0);
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class StateCallbackProxy implements IReverseStateCallback {
            private IBinder remote;

            StateCallbackProxy(IBinder obj) {
                remote = obj;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onStateChanged(boolean enabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enabled ? 1 : 0);
                    remote.transact(Stub.TRANSACTION_onStateChanged, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycled in finally so the pooled parcel returns even when transact throws.
                    _data.recycle();
                }
            }
        }

    }

    // 接口名称
    String DESCRIPTOR = "com.draroren.lanvato.reverse.IReverseStateCallback";

    // 函数索引
    int TRANSACTION_onStateChanged = 0x00000001;
}
