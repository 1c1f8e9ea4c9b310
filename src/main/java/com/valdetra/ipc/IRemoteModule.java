package com.valdetra.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * One module of the remote toolkit: callbacks subscribe to codes (update 1 asks for the current
 * value at once), and cmd sends a command with int, float and string arguments.
 */
public interface IRemoteModule extends IInterface {

    void register(IModuleCallback callback, int code, int update) throws RemoteException;

    void unregister(IModuleCallback callback, int code) throws RemoteException;

    void cmd(int code, int[] ints, float[] floats, String[] strings) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteModule {
        private static final String DESCRIPTOR = "com.valdetra.ipc.IRemoteModule";
        static final int TRANSACTION_register = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_unregister = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_cmd = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteModule asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IRemoteModule) {
                return (IRemoteModule) iin;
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
                case TRANSACTION_register:
                    data.enforceInterface(DESCRIPTOR);
                    register(asCallback(data.readStrongBinder()), data.readInt(), data.readInt());
                    break;
                case TRANSACTION_unregister:
                    data.enforceInterface(DESCRIPTOR);
                    unregister(asCallback(data.readStrongBinder()), data.readInt());
                    break;
                case TRANSACTION_cmd:
                    data.enforceInterface(DESCRIPTOR);
                    cmd(data.readInt(), data.createIntArray(), data.createFloatArray(), data.createStringArray());
                    break;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            reply.writeNoException();
            return true;
        }

        /**
         * Only a callback living in this process can be called back here; others give null.
         */
        private static IModuleCallback asCallback(IBinder binder) {
            IInterface iin = binder != null ? binder.queryLocalInterface("com.valdetra.ipc.IModuleCallback") : null;
            return iin instanceof IModuleCallback ? (IModuleCallback) iin : null;
        }

        private static class Proxy implements IRemoteModule {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            private Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            private void send(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void register(IModuleCallback callback, int code, int update) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                data.writeInt(code);
                data.writeInt(update);
                send(TRANSACTION_register, data);
            }

            @Override
            public void unregister(IModuleCallback callback, int code) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                data.writeInt(code);
                send(TRANSACTION_unregister, data);
            }

            @Override
            public void cmd(int code, int[] ints, float[] floats, String[] strings) throws RemoteException {
                Parcel data = start();
                data.writeInt(code);
                data.writeIntArray(ints);
                data.writeFloatArray(floats);
                data.writeStringArray(strings);
                send(TRANSACTION_cmd, data);
            }
        }
    }
}
