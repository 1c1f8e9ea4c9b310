/*
 * Binder callback that delivers a byte array through onResult. Stub handles transaction 1 on the
 * receiving side and passes the array to onResult. Proxy, chosen by asInterface for binders from
 * another process, writes the token and the array, then waits for the reply. IFace.Stub uses
 * asInterface to wrap the callback binders it receives.
 */
package com.draroren.lanvato.face;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IFaceCallback extends IInterface {
    void onResult(byte[] responseData) throws RemoteException;

    public static abstract class Stub extends Binder implements IFaceCallback {
        public Stub() {
            attachInterface(this, "com.draroren.lanvato.face.IFaceCallback");
        }

        /**
         * Null in gives null out. A binder from this process yields the local object, and any
         * other binder yields a new Proxy on each call.
         */
        public static com.draroren.lanvato.face.IFaceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.draroren.lanvato.face.IFaceCallback");
            if (iin != null && iin instanceof IFaceCallback) {
                return (IFaceCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {

            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.draroren.lanvato.face.IFaceCallback");
                    return true;
                }
                case 1: {
                    data.enforceInterface("com.draroren.lanvato.face.IFaceCallback");
                    byte[] _arg0;
                    // createByteArray restores the length and contents written by writeByteArray,
                    // and returns null when null was written.
                    _arg0 = data.createByteArray();
                    this.onResult(_arg0);
                    reply.writeNoException();
                    return true;
                }

            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IFaceCallback {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onResult(byte[] responseData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.face.IFaceCallback");
                    _data.writeByteArray(responseData);
                    // Flags 0 makes this a synchronous call: transact blocks until the receiver's
                    // onTransact returns and fills _reply.
                    remote.transact(1, _data, _reply, 0);
                    // Rethrows on this side any exception the receiver recorded in the reply in
                    // place of writeNoException.
                    _reply.readException();
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
