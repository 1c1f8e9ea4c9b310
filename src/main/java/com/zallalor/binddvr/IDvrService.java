package com.zallalor.binddvr;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.zallalor.coredvr.DvrStatus;

/**
 * Calls into the DVR service. Stub is the service side, Proxy the client side; both keep one
 * argument order per call. A session id of 0 means no session.
 */
public interface IDvrService extends IInterface {

    int connect(int id, IDvrServiceCallback callback) throws RemoteException;

    void disconnect(int sessionId, IDvrServiceCallback callback) throws RemoteException;

    int getWidth(int sessionId) throws RemoteException;

    int getHeight(int sessionId) throws RemoteException;

    DvrStatus getStatus(int sessionId) throws RemoteException;

    void sendCmd(int sessionId, int cmd, int subCmd, byte[] data) throws RemoteException;

    abstract class Stub extends Binder implements IDvrService {
        private static final String DESCRIPTOR = "com.zallalor.binddvr.IDvrService";
        static final int TRANSACTION_connect = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_disconnect = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getWidth = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getHeight = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getStatus = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_sendCmd = IBinder.FIRST_CALL_TRANSACTION + 5;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder of this process is returned as is; any other binder is wrapped in a Proxy.
         */
        public static IDvrService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDvrService) {
                return (IDvrService) iin;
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
                case TRANSACTION_connect: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = connect(data.readInt(), IDvrServiceCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_disconnect: {
                    data.enforceInterface(DESCRIPTOR);
                    disconnect(data.readInt(), IDvrServiceCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getWidth: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getWidth(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getHeight: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getHeight(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    DvrStatus result = getStatus(data.readInt());
                    reply.writeNoException();
                    // 1 marks a status that follows, 0 a null result.
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_sendCmd: {
                    data.enforceInterface(DESCRIPTOR);
                    sendCmd(data.readInt(), data.readInt(), data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IDvrService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Writes the token and the ints, sends the call and returns the reply for reading;
             * both parcels are recycled by the caller.
             */
            private Parcel call(int code, Parcel data, Parcel reply) throws RemoteException {
                mRemote.transact(code, data, reply, 0);
                reply.readException();
                return reply;
            }

            private static Parcel start(int... ints) {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                for (int i : ints) {
                    data.writeInt(i);
                }
                return data;
            }

            private int callInt(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    return call(code, data, reply).readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            private void callVoid(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    call(code, data, reply);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int connect(int id, IDvrServiceCallback callback) throws RemoteException {
                Parcel data = start(id);
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                return callInt(Stub.TRANSACTION_connect, data);
            }

            @Override
            public void disconnect(int sessionId, IDvrServiceCallback callback) throws RemoteException {
                Parcel data = start(sessionId);
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                callVoid(Stub.TRANSACTION_disconnect, data);
            }

            @Override
            public int getWidth(int sessionId) throws RemoteException {
                return callInt(Stub.TRANSACTION_getWidth, start(sessionId));
            }

            @Override
            public int getHeight(int sessionId) throws RemoteException {
                return callInt(Stub.TRANSACTION_getHeight, start(sessionId));
            }

            @Override
            public DvrStatus getStatus(int sessionId) throws RemoteException {
                Parcel data = start(sessionId);
                Parcel reply = Parcel.obtain();
                try {
                    call(Stub.TRANSACTION_getStatus, data, reply);
                    return reply.readInt() != 0 ? DvrStatus.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void sendCmd(int sessionId, int cmd, int subCmd, byte[] bytes) throws RemoteException {
                Parcel data = start(sessionId, cmd, subCmd);
                data.writeByteArray(bytes);
                callVoid(Stub.TRANSACTION_sendCmd, data);
            }
        }
    }
}
