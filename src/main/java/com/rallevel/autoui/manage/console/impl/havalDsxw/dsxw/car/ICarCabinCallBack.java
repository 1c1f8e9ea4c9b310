/*
 * Carries a two-int change notification across a Binder boundary, with a Stub for the receiving
 * side and a proxy for the sending side. A sender holding the callback's IBinder wraps it with
 * Stub.asInterface and calls onCabinChange. The proxy writes the descriptor and both ints into a
 * Parcel and sends transaction 1 one-way. The receiving Stub's onTransact checks the descriptor,
 * reads the ints back in the same order, and calls the subclass's onCabinChange.
 */
package com.rallevel.autoui.manage.console.impl.havalDsxw.dsxw.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICarCabinCallBack extends IInterface {
    void onCabinChange(int ar, int value) throws RemoteException;

    public static abstract class Stub extends Binder implements ICarCabinCallBack {
        public Stub() {
            // Registering the descriptor with attachInterface lets queryLocalInterface in
            // asInterface find this object when caller and receiver share a process.
            attachInterface(this, "com.desay.libsvcarinfo.ICarCabinCallBack");
        }

        public static ICarCabinCallBack asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.desay.libsvcarinfo.ICarCabinCallBack");
            if (iin == null || !(iin instanceof ICarCabinCallBack)) {
                // A binder from another process yields no local interface, so calls go through the
                // proxy and cross the process boundary.
                return new CabinCallBackProxy(obj);
            }
            return (ICarCabinCallBack) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.desay.libsvcarinfo.ICarCabinCallBack");
                return true;
            }
            data.enforceInterface("com.desay.libsvcarinfo.ICarCabinCallBack");
            onCabinChange(data.readInt(), data.readInt());
            return true;
        }

        private static class CabinCallBackProxy implements ICarCabinCallBack {
            private IBinder remote;

            CabinCallBackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onCabinChange(int ar, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.desay.libsvcarinfo.ICarCabinCallBack");
                    _data.writeInt(ar);
                    _data.writeInt(value);
                    this.remote.transact(1, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
