package com.tencent.wecarnavi.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback: the navigation app reports home and company changes as JSON.
 */
public interface IHomeAndCompanyChangeListener extends IInterface {
    void onHomeUpdated(String json) throws RemoteException;
    void onCompanyUpdated(String json) throws RemoteException;
    void onHomeCleared(String json) throws RemoteException;
    void onCompanyCleared(String json) throws RemoteException;

    abstract class Stub extends Binder implements IHomeAndCompanyChangeListener {
        public static final String DESCRIPTOR = "com.tencent.wecarnavi.sdk.IHomeAndCompanyChangeListener";

        static final int TRANSACTION_onHomeUpdated = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onCompanyUpdated = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onHomeCleared = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onCompanyCleared = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object in the same process, otherwise a Proxy over the binder; null gives null. */
        public static IHomeAndCompanyChangeListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IHomeAndCompanyChangeListener ? (IHomeAndCompanyChangeListener) iin : new Proxy(obj);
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
                case TRANSACTION_onHomeUpdated: {
                    data.enforceInterface(DESCRIPTOR);
                    String json = data.readString();
                    onHomeUpdated(json);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onCompanyUpdated: {
                    data.enforceInterface(DESCRIPTOR);
                    String json = data.readString();
                    onCompanyUpdated(json);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onHomeCleared: {
                    data.enforceInterface(DESCRIPTOR);
                    String json = data.readString();
                    onHomeCleared(json);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onCompanyCleared: {
                    data.enforceInterface(DESCRIPTOR);
                    String json = data.readString();
                    onCompanyCleared(json);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements IHomeAndCompanyChangeListener {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onHomeUpdated(String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    mRemote.transact(TRANSACTION_onHomeUpdated, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onCompanyUpdated(String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    mRemote.transact(TRANSACTION_onCompanyUpdated, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onHomeCleared(String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    mRemote.transact(TRANSACTION_onHomeCleared, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onCompanyCleared(String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    mRemote.transact(TRANSACTION_onCompanyCleared, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
