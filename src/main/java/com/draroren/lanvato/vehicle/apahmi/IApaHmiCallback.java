/*
 * Defines a binder callback that carries a status byte and a byte array from a sender to a
 * listener. A listener subclasses Stub, and onTransact unpacks each incoming parcel and calls the
 * matching method. asInterface gives a caller either the local Stub or a proxy. The proxy packs
 * the arguments into a parcel and sends them one-way, so neither method waits for or receives a
 * reply.
 */
package com.draroren.lanvato.vehicle.apahmi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IApaHmiCallback extends IInterface {
    void onStatusChanged(byte status) throws RemoteException;

    void onDataReceived(byte[] data) throws RemoteException;

    abstract class Stub extends Binder implements IApaHmiCallback {
        /**
         * Every outgoing parcel carries this string first, and enforceInterface checks it on
         * receipt; the proxy and Stub must use the same string or each call is rejected.
         */
        private static final String DESCRIPTOR = "com.draroren.lanvato.vehicle.apahmi.IApaHmiCallback";
        /**
         * The proxy and Stub must agree on these codes; swapping them would make onTransact read a
         * byte where an array was written.
         */
        private static final int TRANSACTION_onDataReceived = 2;
        private static final int TRANSACTION_onStatusChanged = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for null and the Stub itself when the binder lives in this process, so
         * those calls stay direct. Otherwise it returns a proxy that marshals each call over
         * binder.
         */
        public static IApaHmiCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof IApaHmiCallback)) {
                return new ApaHmiCallbackProxy(obj);
            }
            return (IApaHmiCallback) iin;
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
                case TRANSACTION_onStatusChanged:
                    // Throws if the parcel's interface token is not DESCRIPTOR. No reply is
                    // written because the proxy sends these calls one-way with a null reply
                    // parcel.
                    data.enforceInterface(DESCRIPTOR);
                    onStatusChanged(data.readByte());
                    return true;
                case TRANSACTION_onDataReceived:
                    data.enforceInterface(DESCRIPTOR);
                    onDataReceived(data.createByteArray());
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class ApaHmiCallbackProxy implements IApaHmiCallback {
            private IBinder remote;

            ApaHmiCallbackProxy(IBinder obj) {
                remote = obj;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onStatusChanged(byte mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(mode);
                    remote.transact(TRANSACTION_onStatusChanged, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onDataReceived(byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(data);
                    remote.transact(TRANSACTION_onDataReceived, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
