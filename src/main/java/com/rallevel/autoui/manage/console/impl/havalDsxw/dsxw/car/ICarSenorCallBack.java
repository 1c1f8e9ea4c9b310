/*
 * Defines the Binder contract through which a sensor change, made of an int and a string, is
 * pushed to a listener. A listener extends Stub and implements onSensorChanged. Its binder is sent
 * through ICarSenor's registerSensorCallback, and the receiving side wraps that binder with
 * asInterface to get a Proxy. Each Proxy call is one-way, so the sender does not wait for the
 * listener to finish.
 */
package com.rallevel.autoui.manage.console.impl.havalDsxw.dsxw.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICarSenorCallBack extends IInterface {
    void onSensorChanged(int i, String str) throws RemoteException;

    public static abstract class Stub extends Binder implements ICarSenorCallBack {
        /**
         * Must equal the token used on the other end, or enforceInterface in onTransact rejects
         * the call.
         */
        private static final String DESCRIPTOR = "com.desay.libsvcarinfo.ICarSenorCallBack";

        private static class Proxy implements ICarSenorCallBack {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void onSensorChanged(int type, String valueStr) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeString(valueStr);
                    // Code 1 is the only transaction; with FLAG_ONEWAY no reply comes back, so
                    // exceptions in the listener never reach the sender.
                    this.mRemote.transact(1, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ICarSenorCallBack asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof ICarSenorCallBack)) {
                return new Proxy(obj);
            }
            return (ICarSenorCallBack) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 is handled below; every other code is either the descriptor query or passed
            // to Binder's default handling.
            if (code != 1) {
                // INTERFACE_TRANSACTION: answer with the descriptor
                if (code == 1598968902) {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // The int is read before the string, matching the order the proxy wrote them.
            onSensorChanged(data.readInt(), data.readString());
            return true;
        }
    }
}
