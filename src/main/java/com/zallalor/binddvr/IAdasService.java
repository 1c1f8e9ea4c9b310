package com.zallalor.binddvr;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls into the ADAS service. registerCallback answers the session id, 0 when none is opened.
 * Booleans travel as ints, non-zero meaning true.
 */
public interface IAdasService extends IInterface {

    int registerCallback(int id, IAdasServiceCallback callback) throws RemoteException;

    void unregisterCallback(int sessionId, IAdasServiceCallback callback) throws RemoteException;

    boolean isRunning() throws RemoteException;

    boolean isReady() throws RemoteException;

    void setEnabled(boolean enabled) throws RemoteException;

    abstract class Stub extends Binder implements IAdasService {
        private static final String DESCRIPTOR = "com.zallalor.binddvr.IAdasService";
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_isRunning = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_isReady = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_setEnabled = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IAdasService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IAdasService) {
                return (IAdasService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = registerCallback(data.readInt(), IAdasServiceCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    unregisterCallback(data.readInt(), IAdasServiceCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isRunning: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isRunning();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isReady: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isReady();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    setEnabled(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IAdasService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Sends one call whose arguments are the ints given, plus an optional callback
             * binder, and returns the int answer (0 for calls that answer nothing).
             */
            private int call(int code, IAdasServiceCallback callback, boolean withCallback, int... ints) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    for (int i : ints) {
                        data.writeInt(i);
                    }
                    if (withCallback) {
                        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    }
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply.dataAvail() >= 4 ? reply.readInt() : 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int registerCallback(int id, IAdasServiceCallback callback) throws RemoteException {
                return call(Stub.TRANSACTION_registerCallback, callback, true, id);
            }

            @Override
            public void unregisterCallback(int sessionId, IAdasServiceCallback callback) throws RemoteException {
                call(Stub.TRANSACTION_unregisterCallback, callback, true, sessionId);
            }

            @Override
            public boolean isRunning() throws RemoteException {
                return call(Stub.TRANSACTION_isRunning, null, false) != 0;
            }

            @Override
            public boolean isReady() throws RemoteException {
                return call(Stub.TRANSACTION_isReady, null, false) != 0;
            }

            @Override
            public void setEnabled(boolean enabled) throws RemoteException {
                call(Stub.TRANSACTION_setEnabled, null, false, enabled ? 1 : 0);
            }
        }
    }
}
