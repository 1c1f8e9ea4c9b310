package com.torlator.service.aidl;

/**
 * Binder interface of the tyre-pressure service, with a hand-written Stub and Proxy. DESCRIPTOR
 * and the transaction codes must match in both processes.
 */
public interface TmpsFeature extends android.os.IInterface {

    public static abstract class Stub extends android.os.Binder implements TmpsFeature {
        private static final String DESCRIPTOR = "com.torlator.service.aidl.TmpsFeature";

        private static final int TRANSACTION_getBean = 1;

        private static final int TRANSACTION_addCallback = 2;

        private static final int TRANSACTION_removeCallback = 3;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        public static TmpsFeature asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof TmpsFeature))) {
                return ((TmpsFeature) iin);
            }
            return new TmpsFeature.Stub.Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_getBean: {
                data.enforceInterface(DESCRIPTOR);
                TmpsBean result = getBean();
                reply.writeNoException();
                // The same 1/0 null marker as TmpsCallback.notifyTyreData.
                if (result != null) {
                    reply.writeInt(1);
                    result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                else {
                    reply.writeInt(0);
                }
                return true;
            }
            case TRANSACTION_addCallback: {
                data.enforceInterface(DESCRIPTOR);
                addCallback(TmpsCallback.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_removeCallback: {
                data.enforceInterface(DESCRIPTOR);
                removeCallback(TmpsCallback.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements TmpsFeature {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public TmpsBean getBean() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getBean, data, reply, 0);
                    reply.readException();
                    return (0 != reply.readInt()) ? TmpsBean.CREATOR.createFromParcel(reply) : null;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void addCallback(TmpsCallback callback) throws android.os.RemoteException {
                sendCallback(Stub.TRANSACTION_addCallback, callback);
            }

            @Override
            public void removeCallback(TmpsCallback callback) throws android.os.RemoteException {
                sendCallback(Stub.TRANSACTION_removeCallback, callback);
            }

            private void sendCallback(int code, TmpsCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    public TmpsBean getBean() throws android.os.RemoteException;

    public void addCallback(TmpsCallback callback) throws android.os.RemoteException;

    public void removeCallback(TmpsCallback callback) throws android.os.RemoteException;

}
