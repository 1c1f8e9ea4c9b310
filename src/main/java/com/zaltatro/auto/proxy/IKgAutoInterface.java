/*
 * Binder interface through which a client asks a service to run named actions and registers event
 * listeners. Stub on the service side decodes each transaction by code, checks the interface token
 * and forwards to the abstract methods, while KgAutoInterfaceProxy on the client side encodes the
 * same fields in the same order and decodes the reply. executeAction exchanges Bundles with an int
 * presence flag before each, and the listener calls pass the listener's binder so the service can
 * call back through IEventListener.
 */
package com.zaltatro.auto.proxy;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IKgAutoInterface extends IInterface {
    /**
     * Returns the Bundle the service produced, or null when the service returned null.
     */
    Bundle executeAction(String action, Bundle data) throws RemoteException;

    void registerListener(IEventListener listener) throws RemoteException;

    void unregisterListener(IEventListener listener) throws RemoteException;

    abstract class Stub extends Binder implements IKgAutoInterface {
        public Stub() {
            attachInterface(this, "com.zaltatro.auto.proxy.IKgAutoInterface");
        }

        /**
         * Same lookup as IEventListener's: the in-process object when available, otherwise a fresh
         * proxy for every call.
         */
        public static IKgAutoInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }

            IInterface iin = obj.queryLocalInterface("com.zaltatro.auto.proxy.IKgAutoInterface");
            if (iin != null && iin instanceof IKgAutoInterface) {
                return (IKgAutoInterface) iin;
            }

            return new KgAutoInterfaceProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.zaltatro.auto.proxy.IKgAutoInterface");
                    return true;
                case TRANSACTION_executeAction:
                    data.enforceInterface("com.zaltatro.auto.proxy.IKgAutoInterface");
                    String action = data.readString();
                    Bundle input;
                    if (0 != data.readInt()) {
                        input = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        input = null;
                    }
                    Bundle result = executeAction(action, input);
                    reply.writeNoException();
                    // The reply holds the no-exception marker, then 1 and the Bundle, or just 0
                    // for null, matching what the proxy reads back.
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_registerListener:
                    data.enforceInterface("com.zaltatro.auto.proxy.IKgAutoInterface");
                    // A null binder yields a null listener, and a remote binder is wrapped in a
                    // new EventListenerProxy whose asBinder() returns that binder, so two calls
                    // for the same listener give different wrapper objects but the same asBinder()
                    // value.
                    IEventListener listener = IEventListener.Stub.asInterface(data.readStrongBinder());
                    registerListener(listener);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterListener:
                    data.enforceInterface("com.zaltatro.auto.proxy.IKgAutoInterface");
                    IEventListener unListener = IEventListener.Stub.asInterface(data.readStrongBinder());
                    unregisterListener(unListener);
                    reply.writeNoException();
                    return true;
                // Other codes fall back to Binder's own handling.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * These codes tie each proxy call to its onTransact case; changing one on only one side
         * routes calls to the wrong method.
         */
        static final int TRANSACTION_executeAction = 1;
        static final int TRANSACTION_registerListener = 2;
        static final int TRANSACTION_unregisterListener = 3;

        /**
         * The proxy class for IKgAutoInterface.
         */
        private static class KgAutoInterfaceProxy implements IKgAutoInterface {
            private IBinder remote;

            KgAutoInterfaceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public Bundle executeAction(String action, Bundle data) throws RemoteException {
                // The request is the token, the action name, then 1 and the Bundle, or 0 for null.
                Parcel source = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                Bundle result;
                try {
                    source.writeInterfaceToken("com.zaltatro.auto.proxy.IKgAutoInterface");
                    source.writeString(action);
                    if (data != null) {
                        source.writeInt(1);
                        data.writeToParcel(source, 0);
                    } else {
                        source.writeInt(0);
                    }
                    remote.transact(Stub.TRANSACTION_executeAction, source, reply, 0);
                    // Rethrows a service-side exception before the result flag is read, so the
                    // result is only read from a successful reply.
                    reply.readException();
                    if (0 != reply.readInt()) {
                        result = Bundle.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }
                } finally {
                    // Recycling here frees both parcels even when transact or readException
                    // throws.
                    reply.recycle();
                    source.recycle();
                }
                return result;
            }

            @Override
            public void registerListener(IEventListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zaltatro.auto.proxy.IKgAutoInterface");
                    // A null listener is sent as a null binder rather than rejected here.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    remote.transact(Stub.TRANSACTION_registerListener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterListener(IEventListener listener) throws RemoteException {
                Parcel source = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    source.writeInterfaceToken("com.zaltatro.auto.proxy.IKgAutoInterface");
                    // Sends the listener's underlying binder, the same value registerListener
                    // sends for that listener.
                    source.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    remote.transact(Stub.TRANSACTION_unregisterListener, source, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    source.recycle();
                }
            }
        }
    }
}
