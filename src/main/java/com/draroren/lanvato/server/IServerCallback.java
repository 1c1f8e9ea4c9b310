/*
 * Carries two result notifications, success and failure, across Android Binder. A receiver
 * subclasses Stub and implements onSuccess and onFailure. A sender gets an IServerCallback from
 * asInterface, which returns the local object in the same process, or else a ServerCallbackProxy
 * that turns each call into a one-way transaction. The proxy writes only the interface token, and
 * Stub.onTransact checks that token before dispatching by code.
 */
package com.draroren.lanvato.server;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IServerCallback extends IInterface {
    void onFailure() throws RemoteException;
    void onSuccess() throws RemoteException;

    abstract class Stub extends Binder implements IServerCallback {
        private static final String DESCRIPTOR = "com.draroren.lanvato.server.IServerCallback";
        static final int TRANSACTION_ON_FAILURE = 0x1;
        static final int TRANSACTION_ON_SUCCESS = 0x2;

        private static class ServerCallbackProxy implements IServerCallback {
            /**
             * Binder of the receiving side; it is set once in the constructor and returned by
             * asBinder.
             */
            private IBinder remote;

            ServerCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void onFailure() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // With FLAG_ONEWAY transact returns without waiting for the client to
                    // run the method, and there is no reply parcel.
                    remote.transact(TRANSACTION_ON_FAILURE, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws a RemoteException.
                    _data.recycle();
                }
            }

            @Override
            public void onSuccess() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    remote.transact(TRANSACTION_ON_SUCCESS, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }

        /**
         * attachInterface lets queryLocalInterface return this object, so asInterface skips the
         * proxy for callers in the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IServerCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local object that is not an IServerCallback is also wrapped in a proxy rather than
            // cast.
            return ((iin == null || !(iin instanceof IServerCallback)) ? new ServerCallbackProxy(obj) : (IServerCallback) iin);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_ON_FAILURE:
                    data.enforceInterface(DESCRIPTOR);
                    // No reply is written here, because the proxy sends these codes one-way with a
                    // null reply parcel.
                    onFailure();
                    return true;
                case TRANSACTION_ON_SUCCESS:
                    data.enforceInterface(DESCRIPTOR);
                    onSuccess();
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
