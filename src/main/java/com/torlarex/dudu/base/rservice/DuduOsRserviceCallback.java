/*
 * Binder interface for the callback the service calls into the client: notice carries one string
 * and returns a possibly null Response. Stub is the receiving side, unpacking transaction 1 and
 * calling notice. Proxy2 is the sending side, packing the same call for a remote binder. Both
 * sides must agree on the descriptor string and the reply layout: a presence int, followed by the
 * Response parcel only when that int is non-zero.
 */
package com.torlarex.dudu.base.rservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DuduOsRserviceCallback extends IInterface {

    Response notice(String msg) throws RemoteException;

    abstract class Stub extends Binder implements DuduOsRserviceCallback {
        public Stub() {
            this.attachInterface(this, "com.torlarex.fyt7862.base.rservice.DuduOsRserviceCallback");
        }

        /**
         * When the binder lives in this process, the local Stub is returned as is; otherwise it is
         * wrapped in a Proxy2 that marshals calls. A null binder gives null.
         */
        public static DuduOsRserviceCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface iInterface = binder.queryLocalInterface("com.torlarex.fyt7862.base.rservice.DuduOsRserviceCallback");
                return iInterface != null && iInterface instanceof DuduOsRserviceCallback ? (DuduOsRserviceCallback) iInterface : new com.torlarex.dudu.base.rservice.DuduOsRserviceCallback.Stub.Proxy2(binder);
            }
        }

        /**
         * Transaction 1 checks the interface token, then writes no-exception, a 1 or 0 flag, and
         * the Response. Unknown codes fall through to Binder's default handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String DESCRIPTOR = "com.torlarex.fyt7862.base.rservice.DuduOsRserviceCallback";

            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    Response response = this.notice(data.readString());
                    reply.writeNoException();
                    if (response != null) {
                        reply.writeInt(1);
                        response.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy2 implements com.torlarex.dudu.base.rservice.DuduOsRserviceCallback {
            private IBinder remote;

            Proxy2(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public Response notice(String msg) throws RemoteException {
                String DESCRIPTOR = "com.torlarex.fyt7862.base.rservice.DuduOsRserviceCallback";

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                Response response;

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(msg);
                    // Flags 0 makes this a blocking two-way call. readException rethrows any
                    // exception the remote side reported, before the result is read.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        response = Response.CREATOR.createFromParcel(reply);
                    } else {
                        response = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return response;
            }
        }

    }
}
