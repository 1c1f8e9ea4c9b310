package com.tencent.wecarnavi.sdk.bean.map;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback: a map task finished for a surface handle.
 */
public interface IMapSurfaceMonitorListener extends IInterface {
    void onTaskFinish(int eventId, long handle) throws RemoteException;

    abstract class Stub extends Binder implements IMapSurfaceMonitorListener {
        public static final String DESCRIPTOR = "com.tencent.wecarnavi.sdk.bean.map.IMapSurfaceMonitorListener";

        static final int TRANSACTION_onTaskFinish = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object in the same process, otherwise a Proxy over the binder; null gives null. */
        public static IMapSurfaceMonitorListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IMapSurfaceMonitorListener ? (IMapSurfaceMonitorListener) iin : new Proxy(obj);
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
                case TRANSACTION_onTaskFinish: {
                    data.enforceInterface(DESCRIPTOR);
                    int eventId = data.readInt();
                    long handle = data.readLong();
                    onTaskFinish(eventId, handle);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements IMapSurfaceMonitorListener {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onTaskFinish(int eventId, long handle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(eventId);
                    _data.writeLong(handle);
                    mRemote.transact(TRANSACTION_onTaskFinish, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
