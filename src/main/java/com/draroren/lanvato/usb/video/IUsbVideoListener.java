/*
 * Lets a video service push play-state changes and text messages back to a client over Binder. A
 * client subclasses Stub, whose constructor attaches it under DESCRIPTOR, so asInterface hands
 * back the same object inside its own process. A remote holder instead gets a Proxy, which writes
 * the token and one argument into a Parcel and sends it one-way. On the receiving side onTransact
 * checks the token, reads the argument and calls the matching method.
 */
package com.draroren.lanvato.usb.video;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IUsbVideoListener extends IInterface {

    void onMessage(String message) throws RemoteException;

    void onPlayStateChanged(int state) throws RemoteException;

    abstract class Stub extends android.os.Binder implements IUsbVideoListener {
        /**
         * Written first by Proxy and checked by enforceInterface in onTransact; both ends must use
         * the same string or every call is rejected.
         */
        private static final java.lang.String DESCRIPTOR = "com.draroren.lanvato.usb.video.IUsbVideoListener";
        /**
         * Each method's wire code is fixed, and sender and receiver must agree on it, so
         * renumbering breaks peers that are already built.
         */
        static final int TRANSACTION_onPlayStateChanged = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onMessage = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local Stub when the binder lives in this process,
         * and otherwise a new Proxy wrapping it.
         */
        public static com.draroren.lanvato.usb.video.IUsbVideoListener asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.draroren.lanvato.usb.video.IUsbVideoListener))) {
                return ((com.draroren.lanvato.usb.video.IUsbVideoListener) iin);
            }
            return new com.draroren.lanvato.usb.video.IUsbVideoListener.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onPlayStateChanged: {
                    // Rejects a parcel whose token does not match DESCRIPTOR before any argument
                    // is read.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    // No reply is written, which matches the one-way send in Proxy.
                    this.onPlayStateChanged(_arg0);
                    return true;
                }
                case TRANSACTION_onMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.onMessage(_arg0);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.draroren.lanvato.usb.video.IUsbVideoListener {
            private android.os.IBinder binder;

            Proxy(android.os.IBinder obj) {
                binder = obj;
            }

            @Override
            public android.os.IBinder asBinder() {
                return binder;
            }

            @Override
            public void onPlayStateChanged(int state) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(state);
                    // FLAG_ONEWAY makes transact return without waiting for the callee, and the
                    // reply parcel is null, so exceptions thrown by the listener never reach this
                    // caller.
                    binder.transact(Stub.TRANSACTION_onPlayStateChanged, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycled in finally so the pooled parcel goes back even when transact
                    // throws.
                    _data.recycle();
                }
            }

            @Override
            public void onMessage(java.lang.String message) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(message);
                    binder.transact(Stub.TRANSACTION_onMessage, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

        }
    }
}
