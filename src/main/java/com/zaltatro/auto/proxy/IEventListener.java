/*
 * Carries event callbacks across processes over Binder. Stub is the receiving side: onTransact
 * checks the interface token, rebuilds the event name and Bundle from the Parcel and calls the
 * subclass's onEvent. EventListenerProxy is the sending side and writes the same fields in the
 * same order, so both sides must keep the token, field order and transaction code in step.
 */
package com.zaltatro.auto.proxy;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IEventListener extends IInterface {

    void onEvent(String event, Bundle data) throws RemoteException;

    abstract class Stub extends Binder implements com.zaltatro.auto.proxy.IEventListener {
        public Stub() {
            this.attachInterface(this, "com.zaltatro.auto.proxy.IEventListener");
        }

        /**
         * Returns the local Stub itself when the binder lives in this process, skipping
         * marshalling; otherwise it wraps the binder in a new proxy on each call.
         */
        public static com.zaltatro.auto.proxy.IEventListener asInterface(IBinder obj) {
            if (obj == null)
                return null;

            IInterface iin = obj.queryLocalInterface("com.zaltatro.auto.proxy.IEventListener");
            if (iin != null && iin instanceof com.zaltatro.auto.proxy.IEventListener) {
                return (com.zaltatro.auto.proxy.IEventListener) iin;
            }

            return new EventListenerProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query with this interface's name.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.zaltatro.auto.proxy.IEventListener");
                    return true;
                case TRANSACTION_onEvent:
                    data.enforceInterface("com.zaltatro.auto.proxy.IEventListener");
                    String eventName = data.readString();
                    Bundle info;
                    // A leading int of 0 marks a null Bundle, and any other value means a Bundle
                    // follows.
                    if (0 != data.readInt()) {
                        info = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        info = null;
                    }
                    onEvent(eventName, info);
                    // Only reached after onEvent returns normally, signalling success to the
                    // caller's readException.
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static final int TRANSACTION_onEvent = 1;

        /**
         * The proxy class for IEventListener.
         */
        private static class EventListenerProxy implements com.zaltatro.auto.proxy.IEventListener {
            private IBinder remote;

            EventListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onEvent(String event, Bundle info) throws RemoteException {
                // Waits for the transaction (flags 0) and then rethrows any exception the receiver
                // reported; both parcels are recycled in finally even when transact throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zaltatro.auto.proxy.IEventListener");
                    data.writeString(event);
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(Stub.TRANSACTION_onEvent, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }


}
