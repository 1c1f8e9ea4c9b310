package com.tencent.wecarnavi.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback for the navigation app's state pushes; each method carries one kind of update.
 */
public interface ICommonStateListener extends IInterface {
    void onCodeMessage(int stateCode, String json) throws RemoteException;
    void onKey(String json) throws RemoteException;
    void onUpdateWithName(String json) throws RemoteException;
    void onInfo(String json) throws RemoteException;
    void onWarning(String json) throws RemoteException;
    void onLevel(int level) throws RemoteException;
    void onCount(int status) throws RemoteException;
    void onDataMessage(int status, String json) throws RemoteException;
    void onRoute(String json) throws RemoteException;
    void onUpdate() throws RemoteException;
    void onStatus(String json) throws RemoteException;
    void onPrompt(String json) throws RemoteException;
    void onDataNotice(String json) throws RemoteException;
    void onHint(String json) throws RemoteException;
    void onEndWithName(String json) throws RemoteException;
    void onEnd() throws RemoteException;
    void onPairMessage(String invisibleJson, String visibleJson) throws RemoteException;

    abstract class Stub extends Binder implements ICommonStateListener {
        public static final String DESCRIPTOR = "com.tencent.wecarnavi.sdk.ICommonStateListener";

        static final int TRANSACTION_onCodeMessage = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onKey = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onUpdateWithName = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onInfo = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onWarning = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onLevel = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_onCount = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_onDataMessage = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_onRoute = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_onUpdate = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_onStatus = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_onPrompt = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_onDataNotice = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_onHint = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_onEndWithName = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_onEnd = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_onPairMessage = IBinder.FIRST_CALL_TRANSACTION + 16;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object in the same process, otherwise a Proxy over the binder; null gives null. */
        public static ICommonStateListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof ICommonStateListener ? (ICommonStateListener) iin : new Proxy(obj);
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
                case TRANSACTION_onCodeMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    int stateCode = data.readInt();
                    String json = data.readString();
                    onCodeMessage(stateCode, json);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onKey: {
                    data.enforceInterface(DESCRIPTOR);
                    String json = data.readString();
                    onKey(json);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onUpdateWithName: {
                    data.enforceInterface(DESCRIPTOR);
                    String json = data.readString();
                    onUpdateWithName(json);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String json = data.readString();
                    onInfo(json);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onWarning: {
                    data.enforceInterface(DESCRIPTOR);
                    String json = data.readString();
                    onWarning(json);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onLevel: {
                    data.enforceInterface(DESCRIPTOR);
                    int level = data.readInt();
                    onLevel(level);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onCount: {
                    data.enforceInterface(DESCRIPTOR);
                    int status = data.readInt();
                    onCount(status);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDataMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    int status = data.readInt();
                    String json = data.readString();
                    onDataMessage(status, json);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onRoute: {
                    data.enforceInterface(DESCRIPTOR);
                    String json = data.readString();
                    onRoute(json);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onUpdate: {
                    data.enforceInterface(DESCRIPTOR);
                    onUpdate();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    String json = data.readString();
                    onStatus(json);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPrompt: {
                    data.enforceInterface(DESCRIPTOR);
                    String json = data.readString();
                    onPrompt(json);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDataNotice: {
                    data.enforceInterface(DESCRIPTOR);
                    String json = data.readString();
                    onDataNotice(json);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onHint: {
                    data.enforceInterface(DESCRIPTOR);
                    String json = data.readString();
                    onHint(json);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onEndWithName: {
                    data.enforceInterface(DESCRIPTOR);
                    String json = data.readString();
                    onEndWithName(json);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onEnd: {
                    data.enforceInterface(DESCRIPTOR);
                    onEnd();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPairMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    String invisibleJson = data.readString();
                    String visibleJson = data.readString();
                    onPairMessage(invisibleJson, visibleJson);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements ICommonStateListener {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onCodeMessage(int stateCode, String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(stateCode);
                    _data.writeString(json);
                    mRemote.transact(TRANSACTION_onCodeMessage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onKey(String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    mRemote.transact(TRANSACTION_onKey, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onUpdateWithName(String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    mRemote.transact(TRANSACTION_onUpdateWithName, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onInfo(String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    mRemote.transact(TRANSACTION_onInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onWarning(String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    mRemote.transact(TRANSACTION_onWarning, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onLevel(int level) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(level);
                    mRemote.transact(TRANSACTION_onLevel, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onCount(int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(status);
                    mRemote.transact(TRANSACTION_onCount, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onDataMessage(int status, String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(status);
                    _data.writeString(json);
                    mRemote.transact(TRANSACTION_onDataMessage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onRoute(String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    mRemote.transact(TRANSACTION_onRoute, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onUpdate() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_onUpdate, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onStatus(String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    mRemote.transact(TRANSACTION_onStatus, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onPrompt(String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    mRemote.transact(TRANSACTION_onPrompt, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onDataNotice(String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    mRemote.transact(TRANSACTION_onDataNotice, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onHint(String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    mRemote.transact(TRANSACTION_onHint, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onEndWithName(String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    mRemote.transact(TRANSACTION_onEndWithName, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onEnd() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_onEnd, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onPairMessage(String invisibleJson, String visibleJson) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(invisibleJson);
                    _data.writeString(visibleJson);
                    mRemote.transact(TRANSACTION_onPairMessage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
