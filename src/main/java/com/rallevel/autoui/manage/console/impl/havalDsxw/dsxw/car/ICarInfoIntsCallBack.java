/*
 * Reports a change from an ICarInfo service as an area, an int named filedsLen and an int array.
 * Receivers subclass the Stub and register it with ICarInfo's registerIntsCallBack methods. The
 * sending side gets the proxy from asInterface, and its onChangeEvent marshals the three values
 * into transaction 1. The Stub's onTransact unpacks them in the same order before calling
 * onChangeEvent.
 */
package com.rallevel.autoui.manage.console.impl.havalDsxw.dsxw.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICarInfoIntsCallBack extends IInterface {
    void onChangeEvent(int area, int filedsLen, int[] filedsList) throws RemoteException;

    public static abstract class Stub extends Binder implements ICarInfoIntsCallBack {
        public Stub() {
            attachInterface(this, "com.desay.libsvcarinfo.ICarInfoIntsCallBack");
        }

        public static ICarInfoIntsCallBack asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.desay.libsvcarinfo.ICarInfoIntsCallBack");
            if (iin == null || !(iin instanceof ICarInfoIntsCallBack)) {
                return new IntsCallBackProxy(obj);
            }
            return (ICarInfoIntsCallBack) iin;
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
                reply.writeString("com.desay.libsvcarinfo.ICarInfoIntsCallBack");
                return true;
            }
            data.enforceInterface("com.desay.libsvcarinfo.ICarInfoIntsCallBack");
            // filedsLen and the array's length are read separately and are not compared; a null
            // array written by the proxy arrives as null.
            onChangeEvent(data.readInt(), data.readInt(), data.createIntArray());
            return true;
        }

        private static class IntsCallBackProxy implements ICarInfoIntsCallBack {
            private IBinder remote;

            IntsCallBackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onChangeEvent(int area, int filedsLen, int[] filedsList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.desay.libsvcarinfo.ICarInfoIntsCallBack");
                    _data.writeInt(area);
                    _data.writeInt(filedsLen);
                    // writeIntArray stores the length before the elements, so {7, 9} is written as
                    // 2, 7, 9, and createIntArray on the Stub side reads that back into a
                    // two-element array.
                    _data.writeIntArray(filedsList);
                    this.remote.transact(1, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
