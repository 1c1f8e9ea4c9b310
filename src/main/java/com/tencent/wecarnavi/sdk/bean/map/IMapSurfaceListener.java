package com.tencent.wecarnavi.sdk.bean.map;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback for a map surface: its handle once created, and its draw state.
 */
public interface IMapSurfaceListener extends IInterface {
    void onResult(long handle, boolean result) throws RemoteException;
    void onMapDrawnResult(int status, long handle) throws RemoteException;

    abstract class Stub extends Binder implements IMapSurfaceListener {
        public static final String DESCRIPTOR = "com.tencent.wecarnavi.sdk.bean.map.IMapSurfaceListener";

        static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onMapDrawnResult = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object in the same process, otherwise a Proxy over the binder; null gives null. */
        public static IMapSurfaceListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IMapSurfaceListener ? (IMapSurfaceListener) iin : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_onResult: {
                    data.enforceInterface(DESCRIPTOR);
                    long handle = data.readLong();
                    boolean result = data.readInt() != 0;
                    onResult(handle, result);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onMapDrawnResult: {
                    data.enforceInterface(DESCRIPTOR);
                    int status = data.readInt();
                    long handle = data.readLong();
                    onMapDrawnResult(status, handle);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements IMapSurfaceListener {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onResult(long handle, boolean result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(handle);
                    _data.writeInt(result ? 1 : 0);
                    mRemote.transact(TRANSACTION_onResult, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onMapDrawnResult(int status, long handle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(status);
                    _data.writeLong(handle);
                    mRemote.transact(TRANSACTION_onMapDrawnResult, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
