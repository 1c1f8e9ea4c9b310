/*
 * Binder interface with three calls, carrying a text message, an error pair or a TmpsBean. For a
 * remote binder, asInterface returns a Proxy, which writes the interface token and arguments into
 * a Parcel and transacts with a numbered code. On the receiving side, Stub.onTransact checks the
 * token, reads the arguments in the same order and calls the matching method that a subclass
 * implements. Calls are synchronous, and readException rethrows in the caller any exception
 * recorded in the reply.
 */
package com.torlator.service.aidl;

public interface TmpsCallback extends android.os.IInterface {

    public static abstract class Stub extends android.os.Binder implements TmpsCallback {
        private static final String DESCRIPTOR = "com.torlator.service.aidl.TmpsCallback";

        /**
         * Transaction codes 1 to 3 must be identical in the Stub and Proxy processes; renumbering
         * one side sends calls to the wrong method.
         */
        private static final int TRANSACTION_notifyMessage = 1;

        private static final int TRANSACTION_notifyError = 2;

        private static final int TRANSACTION_notifyTyreData = 3;

        /**
         * Registers this object under DESCRIPTOR so that queryLocalInterface finds it for callers
         * in the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * A null binder yields null. A binder in this process returns the Stub itself, so calls
         * run directly, and any other binder gets a Proxy that marshals each call.
         */
        public static TmpsCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof TmpsCallback))) {
                return ((TmpsCallback) iin);
            }
            return new TmpsCallback.Stub.Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            switch (code) {
            // Answers descriptor queries by writing the interface name into the reply.
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_notifyMessage: {
            	 // enforceInterface checks the token that the Proxy wrote first, and throws if it
            	 // names another interface.
            	 data.enforceInterface(DESCRIPTOR);
                 notifyMessage(data.readString());
                 reply.writeNoException();
                 return true;
            }
            case TRANSACTION_notifyError: {
            	data.enforceInterface(DESCRIPTOR);
                // Arguments are read in the order the Proxy wrote them: type, then msg.
                notifyError(data.readString(), data.readString());
                reply.writeNoException();
                return true;
            }
            
            case TRANSACTION_notifyTyreData: {
            	 data.enforceInterface(DESCRIPTOR);
                 TmpsBean bean;
                 // The leading int is a null marker: 0 means the Proxy sent null, and any other
                 // value means a full TmpsBean follows.
                 if ((0 != data.readInt())) {
                     bean = TmpsBean.CREATOR.createFromParcel(data);
                 }
                 else {
                     bean = null;
                 }
                 notifyTyreData(bean);
                 reply.writeNoException();
                 return true;
            }
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements TmpsCallback {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void notifyMessage(String msg) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(msg);
                    // Flags 0 makes the call blocking, so the caller waits until the remote
                    // notifyMessage returns.
                    mRemote.transact(Stub.TRANSACTION_notifyMessage, data, reply, 0);
                    reply.readException();
                }
                finally {
                    // Both parcels are recycled even when transact or readException throws, which
                    // returns them to the pool.
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public void notifyError(String type, String msg) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(type);
                    data.writeString(msg);
                    mRemote.transact(Stub.TRANSACTION_notifyError, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyTyreData(TmpsBean data1) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the 1 or 0 null marker that onTransact expects before the bean's
                    // fields.
                    if ((null != data1)) {
                        data.writeInt(1);
                        data1.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_notifyTyreData, data, reply, 0);
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }


        }
    }

    public void notifyMessage(String msg) throws android.os.RemoteException;

    public void notifyError(String type, String msg) throws android.os.RemoteException;

    public void notifyTyreData(TmpsBean list) throws android.os.RemoteException;

}
