/*
 * Binder interface the client uses to reach the service. action sends a string and gets a possibly
 * null Response, registerCallback hands over the client's callback binder, and checkLive returns a
 * boolean. Stub decodes incoming transactions 1, 2 and 3 and dispatches them to the abstract
 * methods. Proxy2 encodes the same calls on the caller's side. Transaction codes, descriptor and
 * field order must match on both sides, or the reader takes the wrong values.
 */
package com.torlarex.dudu.base.rservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DuduOsRserviceInterface extends IInterface {

    Response action(String msg) throws RemoteException;

    void registerCallback(DuduOsRserviceCallback callback) throws RemoteException;

    boolean checkLive() throws RemoteException;

    abstract class Stub extends Binder implements DuduOsRserviceInterface {
        public Stub() {
            this.attachInterface(this, "com.torlarex.fyt7862.base.rservice.DuduOsRserviceInterface");
        }


        /**
         * Same lookup as the callback stub: in-process binders are cast, and remote ones are
         * wrapped in Proxy2.
         */
        public static DuduOsRserviceInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface iInterface = binder.queryLocalInterface("com.torlarex.fyt7862.base.rservice.DuduOsRserviceInterface");
                return iInterface != null && iInterface instanceof DuduOsRserviceInterface ? (DuduOsRserviceInterface) iInterface : new com.torlarex.dudu.base.rservice.DuduOsRserviceInterface.Stub.Proxy2(binder);
            }
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String DESCRIPTOR = "com.torlarex.fyt7862.base.rservice.DuduOsRserviceInterface";

            // Used only by transaction 3, where true is sent as 1 and false as 0.
            int resultFlag = 0;
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    // Whatever the implementation returns is written back. A null Response is
                    // signalled by writing 0 with no parcel after it.
                    Response response = this.action(data.readString());
                    reply.writeNoException();
                    if (response != null) {
                        reply.writeInt(1);
                        response.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    // Turns the received binder back into a callback. A null binder, as sent when
                    // disconnecting, arrives as a null callback.
                    this.registerCallback(DuduOsRserviceCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.checkLive();
                    reply.writeNoException();
                    if (result) {
                        resultFlag = 1;
                    }
                    reply.writeInt(resultFlag);
                    return true;

                // Answers a descriptor query with the interface descriptor string.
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

        /**
         * Keeps only the remote binder; each call obtains fresh parcels and recycles them in
         * finally.
         */
        private static class Proxy2 implements com.torlarex.dudu.base.rservice.DuduOsRserviceInterface {
            private IBinder remote;

            Proxy2(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Writes the token and the string, sends code 1, and reads a Response only when the
             * leading int is non-zero, matching Stub's write order.
             */
            public Response action(String msg) throws RemoteException {
                String DESCRIPTOR = "com.torlarex.fyt7862.base.rservice.DuduOsRserviceInterface";

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                Response response;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(msg);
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

            public void registerCallback(DuduOsRserviceCallback callback) throws RemoteException {
                String DESCRIPTOR = "com.torlarex.fyt7862.base.rservice.DuduOsRserviceInterface";
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Passing null still produces a valid transaction, which Stub decodes as a
                    // null callback.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }


            /**
             * Sends nothing but the token, and any non-zero reply int reads as true. If the remote
             * process has died, transact throws a RemoteException, so callers get an exception
             * rather than false.
             */
            public boolean checkLive() throws RemoteException {
                String DESCRIPTOR = "com.torlarex.fyt7862.base.rservice.DuduOsRserviceInterface";
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);

                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

        }
    }
}
