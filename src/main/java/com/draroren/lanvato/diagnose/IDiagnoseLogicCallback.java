/*
 * Binder IPC contract for a callback with two one-way calls, setActive and notifyChange. Stub is
 * the receiving side: it registers its descriptor, and onTransact decodes incoming parcels by
 * transaction code and calls the matching abstract method. Proxy is the sending side: it writes
 * the interface token and arguments into a parcel and sends it without waiting for a reply.
 * asInterface chooses between the local object and a Proxy, so holders of a non-null binder get a
 * usable IDiagnoseLogicCallback.
 */
package com.draroren.lanvato.diagnose;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDiagnoseLogicCallback extends IInterface {

    void setActive(boolean active) throws RemoteException;

    void notifyChange(int group, int tag) throws RemoteException;

    public static abstract class Stub extends Binder implements IDiagnoseLogicCallback {
        /**
         * Both ends must use this exact string, because enforceInterface rejects any parcel whose
         * leading token differs.
         */
        private static final String DESCRIPTOR = "com.draroren.lanvato.diagnose.IDiagnoseLogicCallback";

        /**
         * These codes are the wire contract between Proxy and Stub: notifyChange is
         * FIRST_CALL_TRANSACTION (1) and setActive is the next code (2). Renumbering only one side
         * would route calls to the wrong method.
         */
        static final int TRANSACTION_notifyChange = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_setActive = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. It returns the object itself when the binder lives in
         * this process, so no parceling happens, and otherwise a new Proxy that marshals each
         * call.
         */
        public static IDiagnoseLogicCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);

            if (iin != null && iin instanceof IDiagnoseLogicCallback) {
                return (IDiagnoseLogicCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            switch (code) {
                // Answers the framework's descriptor query without checking an interface token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_notifyChange: {
                    data.enforceInterface(DESCRIPTOR);
                    int group = data.readInt();
                    int tag = data.readInt();
                    // No reply is written, because Proxy sends both calls one-way with a null
                    // reply parcel.
                    this.notifyChange(group, tag);
                    return true;
                }
                case TRANSACTION_setActive: {
                    data.enforceInterface(DESCRIPTOR);
                    // The boolean travels as an int, and any nonzero value reads as true, which
                    // matches the 1 or 0 that Proxy writes.
                    boolean active = data.readInt() != 0;
                    this.setActive(active);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IDiagnoseLogicCallback {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void setActive(boolean active) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(active ? 1 : 0);
                    // FLAG_ONEWAY makes transact return without waiting for the receiver.
                    // Exceptions thrown on the receiving side therefore never reach this caller,
                    // and no reply parcel is needed.
                    remote.transact(TRANSACTION_setActive, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Runs even if transact throws, so the pooled parcel is always returned.
                    data.recycle();
                }
            }

            @Override
            public void notifyChange(int group, int tag) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // group is written before tag, and Stub reads them back in that same order.
                    data.writeInt(group);
                    data.writeInt(tag);
                    remote.transact(TRANSACTION_notifyChange, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
