package com.tencent.wecarnavi.sdk.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback: via point changes of the current route, each as a RouteNode JSON.
 */
public interface IViaPointChangeStateListener extends IInterface {
    void onViaPointChanged(String json) throws RemoteException;
    void onViaPointMoved(String json) throws RemoteException;
    void onViaPointModified(String json) throws RemoteException;
    void onViaPointAdd(String json) throws RemoteException;
    void onViaPointDel(String json) throws RemoteException;

    abstract class Stub extends Binder implements IViaPointChangeStateListener {
        public static final String DESCRIPTOR = "com.tencent.wecarnavi.sdk.listener.IViaPointChangeStateListener";

        static final int TRANSACTION_onViaPointChanged = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onViaPointMoved = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onViaPointModified = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onViaPointAdd = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onViaPointDel = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object in the same process, otherwise a Proxy over the binder; null gives null. */
        public static IViaPointChangeStateListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IViaPointChangeStateListener ? (IViaPointChangeStateListener) iin : new Proxy(obj);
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
                case TRANSACTION_onViaPointChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    String json = data.readString();
                    onViaPointChanged(json);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onViaPointMoved: {
                    data.enforceInterface(DESCRIPTOR);
                    String json = data.readString();
                    onViaPointMoved(json);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onViaPointModified: {
                    data.enforceInterface(DESCRIPTOR);
                    String json = data.readString();
                    onViaPointModified(json);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onViaPointAdd: {
                    data.enforceInterface(DESCRIPTOR);
                    String json = data.readString();
                    onViaPointAdd(json);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onViaPointDel: {
                    data.enforceInterface(DESCRIPTOR);
                    String json = data.readString();
                    onViaPointDel(json);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements IViaPointChangeStateListener {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onViaPointChanged(String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    mRemote.transact(TRANSACTION_onViaPointChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onViaPointMoved(String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    mRemote.transact(TRANSACTION_onViaPointMoved, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onViaPointModified(String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    mRemote.transact(TRANSACTION_onViaPointModified, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onViaPointAdd(String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    mRemote.transact(TRANSACTION_onViaPointAdd, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onViaPointDel(String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    mRemote.transact(TRANSACTION_onViaPointDel, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
