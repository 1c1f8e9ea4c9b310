/*
 * Defines a one-way binder callback that reports a mode byte and a source byte. Stub.onTransact
 * receives each parcel, checks its token and calls the listener's method, while asInterface
 * returns either the local Stub or a DualScreenCallbackProxy. The proxy sends each call with
 * FLAG_ONEWAY and no reply parcel, so a sender does not block on the listener. This matches the
 * Stub, which writes nothing back.
 */
package com.draroren.lanvato.vehicle.dualscreen;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDualScreenCallback extends IInterface {
    void onModeChanged(byte mode) throws RemoteException;

    void onSourceChanged(byte source) throws RemoteException;

    abstract class Stub extends Binder implements IDualScreenCallback {
        private static final String DESCRIPTOR = "com.draroren.lanvato.vehicle.dualscreen.IDualScreenCallback";
        private static final int TRANSACTION_onModeChanged = 2;
        private static final int TRANSACTION_onSourceChanged = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * IDualScreen.Stub calls this on every binder passed to register or unregister. A null
         * binder yields null, and a binder from another process gets a new proxy on each call, so
         * two calls for one listener give two different proxy objects.
         */
        public static IDualScreenCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof IDualScreenCallback)) {
                return new DualScreenCallbackProxy(obj);
            }
            return (IDualScreenCallback) iin;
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
                case TRANSACTION_onSourceChanged:
                    data.enforceInterface(DESCRIPTOR);
                    // The byte is read from the position where the proxy wrote it, right after the
                    // interface token.
                    onSourceChanged(data.readByte());
                    return true;
                case TRANSACTION_onModeChanged:
                    data.enforceInterface(DESCRIPTOR);
                    onModeChanged(data.readByte());
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class DualScreenCallbackProxy implements IDualScreenCallback {
            private IBinder remote;

            DualScreenCallbackProxy(IBinder obj) {
                remote = obj;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onModeChanged(byte mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(mode);
                    // Code 2 selects onModeChanged on the receiving Stub; the finally block
                    // recycles the parcel even if transact throws.
                    remote.transact(TRANSACTION_onModeChanged, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onSourceChanged(byte source) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(source);
                    remote.transact(TRANSACTION_onSourceChanged, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
