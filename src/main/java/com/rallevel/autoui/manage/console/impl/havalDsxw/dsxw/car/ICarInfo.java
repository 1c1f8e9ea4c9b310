/*
 * Lets a client register callbacks and read or write int data keyed by an area number over Binder.
 * On the service side, Stub.onTransact maps transaction codes 1 to 7 to the seven methods. On the
 * client side, the public Proxy packs each method's arguments into a Parcel under the matching
 * code. Callback arguments travel as binder objects and are rebuilt with the callback Stubs'
 * asInterface, so events later flow back through ICarInfoCallBack or ICarInfoIntsCallBack. Only
 * getIntArray waits for a reply; the other six calls are sent one-way.
 */
package com.rallevel.autoui.manage.console.impl.havalDsxw.dsxw.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICarInfo extends IInterface {
    /**
     * Sent synchronously as code 5; the result array is whatever the service writes back, and it
     * may be null if the service returns null.
     */
    int[] getIntArray(int area, int value) throws RemoteException;

    void registerCallBack(int area, ICarInfoCallBack carInfoCallBack) throws RemoteException;

    void registerCallBackWithValues(int area, ICarInfoCallBack carInfoCallBack, int[] times) throws RemoteException;

    void registerIntsCallBack(int area, ICarInfoIntsCallBack carInfoIntsCallBack) throws RemoteException;

    void registerIntsCallBackWithValues(int area, ICarInfoIntsCallBack carInfoIntsCallBack, int[] times) throws RemoteException;

    void setIntArray(int area, int[] value) throws RemoteException;

    void setIntValues(int area, int value1, int[] times) throws RemoteException;

    public static abstract class Stub extends Binder implements ICarInfo {
        public Stub() {
            attachInterface(this, "com.desay.libsvcarinfo.ICarInfo");
        }

        /**
         * Returns null for a null binder, the local object when the binder belongs to this
         * process, and otherwise a new Proxy; each call on a remote binder creates a fresh Proxy.
         */
        public static ICarInfo asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.desay.libsvcarinfo.ICarInfo");
            if (iin == null || !(iin instanceof ICarInfo)) {
                return new Proxy(obj);
            }
            return (ICarInfo) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // This code is answered with the descriptor string before the switch, so a caller can
            // ask which interface the binder implements without passing the descriptor check.
            if (code == 1598968902) {
                reply.writeString("com.desay.libsvcarinfo.ICarInfo");
                return true;
            }
            switch (code) {
                case 1:
                    data.enforceInterface("com.desay.libsvcarinfo.ICarInfo");
                    // The callback arrives as a strong binder and is turned back into an
                    // ICarInfoCallBack; a null binder from the client yields a null callback here,
                    // so implementations receive null and must handle it.
                    registerCallBackWithValues(data.readInt(), ICarInfoCallBack.Stub.asInterface(data.readStrongBinder()), data.createIntArray());
                    return true;
                case 2:
                    data.enforceInterface("com.desay.libsvcarinfo.ICarInfo");
                    registerCallBack(data.readInt(), ICarInfoCallBack.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 3:
                    data.enforceInterface("com.desay.libsvcarinfo.ICarInfo");
                    registerIntsCallBackWithValues(data.readInt(), ICarInfoIntsCallBack.Stub.asInterface(data.readStrongBinder()), data.createIntArray());
                    return true;
                case 4:
                    data.enforceInterface("com.desay.libsvcarinfo.ICarInfo");
                    registerIntsCallBack(data.readInt(), ICarInfoIntsCallBack.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 5:
                    data.enforceInterface("com.desay.libsvcarinfo.ICarInfo");
                    // Code 5 is the only case that fills the reply: writeNoException goes first so
                    // the Proxy's readException sees success, and the array follows.
                    int[] _result = getIntArray(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeIntArray(_result);
                    return true;
                case 6:
                    data.enforceInterface("com.desay.libsvcarinfo.ICarInfo");
                    // Arguments are read in the Proxy's write order, area, value1, then the array;
                    // changing the order on either side breaks every call with this code.
                    setIntValues(data.readInt(), data.readInt(), data.createIntArray());
                    return true;
                case 7:
                    data.enforceInterface("com.desay.libsvcarinfo.ICarInfo");
                    setIntArray(data.readInt(), data.createIntArray());
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side wrapper around a remote ICarInfo binder. Each method obtains a Parcel and
         * writes the descriptor token first so the Stub's enforceInterface accepts it. The Parcel
         * is recycled in finally even when transact throws.
         */
        public static class Proxy implements ICarInfo {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void registerCallBackWithValues(int area, ICarInfoCallBack carInfoCallBack, int[] times) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.desay.libsvcarinfo.ICarInfo");
                    _data.writeInt(area);
                    // A null callback is sent as a null binder rather than rejected here.
                    IBinder iBinder = null;
                    if (carInfoCallBack != null) {
                        iBinder = carInfoCallBack.asBinder();
                    }
                    _data.writeStrongBinder(iBinder);
                    _data.writeIntArray(times);
                    // Flag 1 sends the call one-way with no reply Parcel, so the client returns at
                    // once and a failure inside the service is not reported back.
                    this.remote.transact(1, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void registerCallBack(int area, ICarInfoCallBack carInfoCallBack) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.desay.libsvcarinfo.ICarInfo");
                    _data.writeInt(area);
                    IBinder iBinder = null;
                    if (carInfoCallBack != null) {
                        iBinder = carInfoCallBack.asBinder();
                    }
                    _data.writeStrongBinder(iBinder);
                    this.remote.transact(2, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void registerIntsCallBackWithValues(int area, ICarInfoIntsCallBack carInfoIntsCallBack, int[] times) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.desay.libsvcarinfo.ICarInfo");
                    _data.writeInt(area);
                    IBinder iBinder = null;
                    if (carInfoIntsCallBack != null) {
                        iBinder = carInfoIntsCallBack.asBinder();
                    }
                    _data.writeStrongBinder(iBinder);
                    _data.writeIntArray(times);
                    this.remote.transact(3, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void registerIntsCallBack(int area, ICarInfoIntsCallBack carInfoIntsCallBack) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.desay.libsvcarinfo.ICarInfo");
                    _data.writeInt(area);
                    IBinder iBinder = null;
                    if (carInfoIntsCallBack != null) {
                        iBinder = carInfoIntsCallBack.asBinder();
                    }
                    _data.writeStrongBinder(iBinder);
                    this.remote.transact(4, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public int[] getIntArray(int area, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.desay.libsvcarinfo.ICarInfo");
                    _data.writeInt(area);
                    _data.writeInt(value);
                    // Flag 0 makes this call wait for the reply; readException rethrows an
                    // exception recorded by the service before the array is read.
                    this.remote.transact(5, _data, _reply, 0);
                    _reply.readException();
                    // For example, if the service returns {3, 5}, the reply holds length 2
                    // followed by 3 and 5, and createIntArray rebuilds the two-element array; a
                    // null result comes back as null.
                    return _reply.createIntArray();
                } finally {
                    // Both Parcels are recycled on every exit path, including when readException
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setIntValues(int area, int value1, int[] times) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.desay.libsvcarinfo.ICarInfo");
                    _data.writeInt(area);
                    _data.writeInt(value1);
                    _data.writeIntArray(times);
                    // Code 6 must stay equal to the case in onTransact that calls setIntValues;
                    // the two sides are paired only by this number.
                    this.remote.transact(6, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void setIntArray(int area, int[] value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.desay.libsvcarinfo.ICarInfo");
                    _data.writeInt(area);
                    _data.writeIntArray(value);
                    this.remote.transact(7, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
