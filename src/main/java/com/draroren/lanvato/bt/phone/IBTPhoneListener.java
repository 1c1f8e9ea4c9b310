/*
 * Defines a one-method Binder callback that reports a call's phone number, name, type and an
 * outgoing flag. A caller in another process gets a BTPhoneListenerProxy from asInterface. The
 * proxy packs the four arguments into a parcel and sends transaction code 1 one-way. On the
 * receiving side, Stub.onTransact checks the interface token, unpacks the arguments in the same
 * order and calls onCallInfo.
 */
package com.draroren.lanvato.bt.phone;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBTPhoneListener extends IInterface {
    public abstract void onCallInfo(String phoneNumber, String name, int type, boolean outgoing) throws RemoteException;

    public abstract static class Stub extends Binder implements IBTPhoneListener {
        private static final String DESCRIPTOR = "com.draroren.lanvato.bt.phone.IBTPhoneListener";
        static final int TRANSACTION_onCallInfo = 1;

        private static class BTPhoneListenerProxy implements IBTPhoneListener {
            private IBinder remote;
            BTPhoneListenerProxy(IBinder remote) {
                this.remote = remote;
            }
            public IBinder asBinder() {
                return this.remote;
            }
            public void onCallInfo(String phoneNumber, String name, int type, boolean outgoing) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IBTPhoneListener.Stub.DESCRIPTOR);
                    data.writeString(phoneNumber);
                    data.writeString(name);
                    data.writeInt(type);
                    // The boolean travels as an int, 1 for true and 0 for false; onTransact treats
                    // any nonzero value as true.
                    data.writeInt(outgoing ? 1 : 0);
                    // With FLAG_ONEWAY there is no reply parcel and this returns without
                    // waiting for onCallInfo to run.
                    this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IBTPhoneListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface returns the attached object only when the binder belongs to this
            // process and was registered under DESCRIPTOR, so local callers skip the parcel and
            // call the Stub directly.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);

            if (iin!=null && iin instanceof IBTPhoneListener) {
                return (IBTPhoneListener) iin;
            }

            return new BTPhoneListenerProxy(obj);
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
                case TRANSACTION_onCallInfo:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates these arguments left to right, so the reads follow the
                    // proxy's write order: number, name, type, then the flag. No reply is written
                    // because the proxy sends one-way.
                    onCallInfo(data.readString(), data.readString(), data.readInt(), data.readInt() != 0);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
