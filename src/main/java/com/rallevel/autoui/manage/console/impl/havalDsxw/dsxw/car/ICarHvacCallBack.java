/*
 * Delivers an int id with a String value over Binder, with a Stub for the receiving side and a
 * proxy for the sending side. asInterface returns the local Stub when it is in the same process
 * and otherwise wraps the IBinder in the proxy. The proxy marshals id and then value and sends
 * transaction 1, which the Stub's onTransact unpacks before calling onHvacChange.
 */
package com.rallevel.autoui.manage.console.impl.havalDsxw.dsxw.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICarHvacCallBack extends IInterface {
    void onHvacChange(int id, String value) throws RemoteException;

    public static abstract class Stub extends Binder implements ICarHvacCallBack {
        public Stub() {
            attachInterface(this, "com.desay.libsvcarinfo.ICarHvacCallBack");
        }

        public static ICarHvacCallBack asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.desay.libsvcarinfo.ICarHvacCallBack");
            if (iin == null || !(iin instanceof ICarHvacCallBack)) {
                return new HvacCallBackProxy(obj);
            }
            return (ICarHvacCallBack) iin;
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
                reply.writeString("com.desay.libsvcarinfo.ICarHvacCallBack");
                return true;
            }
            data.enforceInterface("com.desay.libsvcarinfo.ICarHvacCallBack");
            // Reads must follow the proxy's write order, int then String; a null value written by
            // the proxy comes back as null here.
            onHvacChange(data.readInt(), data.readString());
            return true;
        }

        private static class HvacCallBackProxy implements ICarHvacCallBack {
            private IBinder remote;

            HvacCallBackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onHvacChange(int id, String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.desay.libsvcarinfo.ICarHvacCallBack");
                    _data.writeInt(id);
                    _data.writeString(value);
                    // Flag 1 marks the call one-way and no reply Parcel is passed, so the sender
                    // does not block and exceptions thrown by the receiver are not returned.
                    this.remote.transact(1, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
