package com.valdetra.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Entry binder of the head unit's remote toolkit service: hands out one IRemoteModule per
 * module id, or null for an unknown id.
 */
public interface IRemoteToolkit extends IInterface {

    IRemoteModule getRemoteModule(int moduleId) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteToolkit {
        private static final String DESCRIPTOR = "com.valdetra.ipc.IRemoteToolkit";
        static final int TRANSACTION_getRemoteModule = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteToolkit asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IRemoteToolkit) {
                return (IRemoteToolkit) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_getRemoteModule) {
                data.enforceInterface(DESCRIPTOR);
                IRemoteModule module = getRemoteModule(data.readInt());
                reply.writeNoException();
                reply.writeStrongBinder(module != null ? module.asBinder() : null);
                return true;
            }
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IRemoteToolkit {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public IRemoteModule getRemoteModule(int moduleId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(moduleId);
                    mRemote.transact(TRANSACTION_getRemoteModule, data, reply, 0);
                    reply.readException();
                    return IRemoteModule.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
