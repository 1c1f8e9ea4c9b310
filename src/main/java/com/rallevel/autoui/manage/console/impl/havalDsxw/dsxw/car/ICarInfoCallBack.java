/*
 * Reports a change from an ICarInfo service as an area and two ints. Receivers subclass the Stub
 * and pass it to ICarInfo's register methods as a binder. On the service side, asInterface wraps
 * that binder in the proxy. The proxy's onChangeEvent sends transaction 1 one-way, and the Stub's
 * onTransact reads the three ints in order and calls the subclass.
 */
package com.rallevel.autoui.manage.console.impl.havalDsxw.dsxw.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICarInfoCallBack extends IInterface {
    void onChangeEvent(int area, int v1, int v2) throws RemoteException;

    public static abstract class Stub extends Binder implements ICarInfoCallBack {
        public Stub() {
            attachInterface(this, "com.desay.libsvcarinfo.ICarInfoCallBack");
        }

        public static ICarInfoCallBack asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.desay.libsvcarinfo.ICarInfoCallBack");
            if (iin == null || !(iin instanceof ICarInfoCallBack)) {
                return new CallBackProxy(obj);
            }
            return (ICarInfoCallBack) iin;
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
                reply.writeString("com.desay.libsvcarinfo.ICarInfoCallBack");
                return true;
            }
            data.enforceInterface("com.desay.libsvcarinfo.ICarInfoCallBack");
            // The three reads mirror the proxy's writes of area, v1 and v2; when called from
            // another process, the Stub's onChangeEvent runs on a Binder thread.
            onChangeEvent(data.readInt(), data.readInt(), data.readInt());
            return true;
        }

        private static class CallBackProxy implements ICarInfoCallBack {
            private IBinder remote;

            CallBackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onChangeEvent(int area, int v1, int v2) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.desay.libsvcarinfo.ICarInfoCallBack");
                    _data.writeInt(area);
                    _data.writeInt(v1);
                    _data.writeInt(v2);
                    // One-way delivery means the sender is not blocked by a slow receiver and gets
                    // no error back if the receiver's handler throws.
                    this.remote.transact(1, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
