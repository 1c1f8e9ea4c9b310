/*
 * Defines a Binder callback that delivers remote device details and connection changes. On the
 * caller's side, asInterface returns either the local Stub or a BTRemoteListenerProxy. The proxy
 * sends onDeviceInfo as code 1 and onConnectionChanged as code 2, both one-way. Stub.onTransact
 * reverses the encoding: it reads a presence int before the optional BTRemoteDeviceInfo, and an
 * int for the status flag, then calls the matching method.
 */
package com.draroren.lanvato.bt.phone;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBTRemoteListener extends IInterface {
    public abstract void onDeviceInfo(BTRemoteDeviceInfo deviceInfo) throws RemoteException;
    public abstract void onConnectionChanged(boolean status) throws RemoteException;

    public abstract static class Stub extends Binder implements IBTRemoteListener {
        private static final String DESCRIPTOR = "com.draroren.lanvato.bt.phone.IBTRemoteListener";
        static final int TRANSACTION_onDeviceInfo = 1;
        static final int TRANSACTION_onConnectionChanged = 2;

        private static class BTRemoteListenerProxy implements IBTRemoteListener {
            private IBinder remote;
            BTRemoteListenerProxy(IBinder remote) {
                this.remote = remote;
            }
            public IBinder asBinder() {
                return this.remote;
            }
            public void onDeviceInfo(BTRemoteDeviceInfo deviceInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IBTRemoteListener.Stub.DESCRIPTOR);
                    // The leading int marks whether a device info follows: 1 and then name and
                    // address, or 0 alone for null. onTransact reads this marker first.
                    if(null != deviceInfo) {
                        data.writeInt(1);
                        // A flags value of 0 is ignored by BTRemoteDeviceInfo.writeToParcel, which
                        // always writes name then address.
                        deviceInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // With FLAG_ONEWAY reply is null and the sender does not block on the
                    // listener.
                    this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
            public void onConnectionChanged(boolean status) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IBTRemoteListener.Stub.DESCRIPTOR);
                    data.writeInt(status ? 1 : 0);
                    // Code 2 must stay equal to TRANSACTION_onConnectionChanged; the proxy uses
                    // the literal rather than the constant.
                    this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when it was attached in this process,
         * and otherwise a new proxy on each call.
         */
        public static IBTRemoteListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);

            if (iin!=null && iin instanceof IBTRemoteListener) {
                return (IBTRemoteListener) iin;
            }

            return new BTRemoteListenerProxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onDeviceInfo:
                {
                    data.enforceInterface(DESCRIPTOR);
                    BTRemoteDeviceInfo info = null;
                    // When the marker is 0, info stays null and onDeviceInfo receives null;
                    // otherwise CREATOR reads the name and address that follow.
                    if (0 != data.readInt()) {
                        info = BTRemoteDeviceInfo.CREATOR.createFromParcel(data);
                    }
                    onDeviceInfo(info);
                    return true;
                }
                case TRANSACTION_onConnectionChanged:
                {
                    data.enforceInterface(DESCRIPTOR);

                    boolean status = false;
                    // Any nonzero int counts as true. The proxy writes only 1 or 0, so for example
                    // 1 gives true.
                    if (0 != data.readInt()) {
                        status = true;
                    }

                    onConnectionChanged(status);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
