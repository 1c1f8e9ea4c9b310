/*
 * Defines a Binder interface for sending cluster events and registering a state listener. It
 * includes a Stub that receives calls and a proxy that makes them. A caller turns an IBinder into
 * an IClusterManager through Stub.asInterface. In the same process it gets the Stub object itself;
 * otherwise it gets a ClusterManagerProxy that writes each call into a Parcel and sends it. On the
 * receiving side, onTransact reads the Parcel in the same order and calls the abstract method.
 * Both calls are one-way, so the proxy does not wait and no reply is written.
 */
package android.cluster;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IClusterManager extends IInterface {
    void sendEvent(int eventType, Bundle data) throws RemoteException;
    void registerStateListener(IClusterStateListener listener) throws RemoteException;

    static abstract class Stub extends Binder implements IClusterManager {
        private static final String DESCRIPTOR = IClusterManager.class.getName();

        /**
         * Codes start at FIRST_CALL_TRANSACTION, which is 1, so sendEvent is 1 and
         * registerStateListener is 2. Proxy and Stub must agree on these values, and reordering
         * them would route calls to the wrong method.
         */
        static final int TRANSACTION_sendEvent = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_registerStateListener = (IBinder.FIRST_CALL_TRANSACTION + 1);

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. The queryLocalInterface check lets an in-process caller
         * use the local Stub directly and skip parceling.
         */
        public static IClusterManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IClusterManager) {
                return (IClusterManager) iin;
            }
            return new ClusterManagerProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the descriptor query without reading anything from data.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_sendEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    int ev = data.readInt();
                    // A leading int says whether a Bundle follows: 0 means null, and any other
                    // value means a Bundle is read from the rest of the Parcel.
                    Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    // No reply is written, matching the one-way proxy call, which passes a null
                    // reply Parcel.
                    sendEvent(ev, bundle);
                    return true;
                }
                case TRANSACTION_registerStateListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder yields a null listener, and a binder from another process is
                    // wrapped in a listener proxy.
                    registerStateListener(IClusterStateListener.Stub.asInterface(data.readStrongBinder()));
                    return true;
                }
            }

            // Codes not listed go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class ClusterManagerProxy implements IClusterManager {
            private IBinder remote;

            ClusterManagerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public void sendEvent(int eventType, Bundle data) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(eventType);
                    // Example: sendEvent(3, null) writes the token, then 3, then 0, which the Stub
                    // reads back as event 3 with a null Bundle.
                    if (data != null) {
                        parcel.writeInt(1);
                        data.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // FLAG_ONEWAY makes transact return without waiting, so exceptions thrown by
                    // the remote implementation are not reported back here.
                    this.remote.transact(Stub.TRANSACTION_sendEvent, parcel, null, FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the Parcel even when transact throws.
                    parcel.recycle();
                }
            }

            public void registerStateListener(IClusterStateListener listener) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.remote.transact(Stub.TRANSACTION_registerStateListener, parcel, null, FLAG_ONEWAY);
                } finally {
                    parcel.recycle();
                }
            }
        }
    }
}
