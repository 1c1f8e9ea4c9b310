// Stand-in for the AIDL interface of the companion TTS plug-in app (com.rallevel.ttsplugin.*,
// another app's service, not available here). The client sends one call, action(code, json):
// 100 init (InitModel), 101 speak (SpeakModel), 102 stop. The proxy carries it over the bound binder.
package com.rallevel.ttsplugin.remoteService;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DuduTtsServiceInterface extends IInterface {
    void action(int code, String json) throws RemoteException;

    abstract class Stub extends Binder implements DuduTtsServiceInterface {
        static final String DESCRIPTOR = "com.rallevel.ttsplugin.remoteService.DuduTtsServiceInterface";
        static final int TRANSACTION_action = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static DuduTtsServiceInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof DuduTtsServiceInterface) {
                return (DuduTtsServiceInterface) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_action) {
                data.enforceInterface(DESCRIPTOR);
                action(data.readInt(), data.readString());
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements DuduTtsServiceInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void action(int code, String json) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(code);
                    data.writeString(json);
                    remote.transact(TRANSACTION_action, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
