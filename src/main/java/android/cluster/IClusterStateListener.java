/*
 * Defines a one-way Binder callback that delivers a state Bundle, with a Stub for the receiving
 * side and a proxy for the sending side. Stub.asInterface picks the local Stub when the binder
 * lives in this process and otherwise wraps it in ClusterStateListenerProxy. The proxy writes the
 * interface token, a presence flag and the Bundle. onTransact checks the token, reads the same
 * layout and calls onStateChanged.
 */
package android.cluster;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IClusterStateListener extends IInterface {
    void onStateChanged(Bundle data) throws RemoteException;

    static abstract class Stub extends Binder implements IClusterStateListener {
        private static final String DESCRIPTOR = IClusterStateListener.class.getName();

        static final int TRANSACTION_onStateChanged = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, which is the result when registerStateListener receives
         * no listener.
         */
        public static IClusterStateListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IClusterStateListener) {
                return (IClusterStateListener) iin;
            }
            return new ClusterStateListenerProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    // A flag of 0 yields a null Bundle. Nothing is written into reply because the
                    // caller sends one-way.
                    Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    onStateChanged(bundle);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class ClusterStateListenerProxy implements IClusterStateListener {
            private IBinder remote;

            ClusterStateListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public void onStateChanged(Bundle data) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    if (data != null) {
                        parcel.writeInt(1);
                        data.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // No reply Parcel is passed and the call does not block, so a slow listener
                    // does not stall the sender.
                    this.remote.transact(Stub.TRANSACTION_onStateChanged, parcel, null, FLAG_ONEWAY);
                } finally {
                    parcel.recycle();
                }
            }
        }
    }
}
