/*
 * Defines the one-method callback that carries byte arrays back to a registered client. Stub is
 * the receiving side: onTransact reads transaction 1 and calls onData. asInterface turns a raw
 * IBinder into either the local Stub or a CallbackProxy, which writes the same layout and calls
 * transact. Proxy and stub must agree on the descriptor string, on code 1 and on a byte array as
 * the only payload.
 */
package com.draroren.lanvato.autotest;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAutoTestCallback extends IInterface {
    void onData(byte[] data) throws RemoteException;

    abstract class Stub extends Binder implements IAutoTestCallback {
        public Stub() {
            attachInterface(this, "com.draroren.lanvato.autotest.IAutoTestCallback");
        }

        /**
         * A null binder gives null. If the binder lives in this process, queryLocalInterface finds
         * the object attached in the constructor and returns it directly, so no parceling happens.
         */
        public static IAutoTestCallback asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface("com.draroren.lanvato.autotest.IAutoTestCallback");
            if (iin != null && iin instanceof IAutoTestCallback) {
                return (IAutoTestCallback) iin;
            }
            return new CallbackProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.draroren.lanvato.autotest.IAutoTestCallback");
                    return true;
                case 1: // TRANSACTION_onData
                    data.enforceInterface("com.draroren.lanvato.autotest.IAutoTestCallback");
                    byte[] arg = data.createByteArray();
                    onData(arg);
                    reply.writeNoException();
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side wrapper around a remote binder that holds no other state; asBinder returns
         * that remote binder, not the wrapper.
         */
        private static class CallbackProxy implements IAutoTestCallback {
            private android.os.IBinder remote;

            CallbackProxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public void onData(byte[] data) throws RemoteException {
                // This is a two-way call. The reply carries only the exception status, and
                // readException rethrows it here if the remote onData threw. Both parcels are
                // recycled in finally, even when transact fails.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.autotest.IAutoTestCallback");
                    _data.writeByteArray(data);
                    remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
