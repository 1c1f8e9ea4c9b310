/*
 * Binder interface through which a result, either a success string or a failure code and message,
 * is sent back across processes. Stub is the receiving side: onTransact unpacks each call and
 * forwards it to the implementation's onSuccess or onFail. asInterface hands out the local object
 * in the same process and a Proxy otherwise, which packs the arguments into a Parcel and calls
 * transact synchronously. Both sides must agree on the descriptor, the transaction codes and the
 * argument order.
 */
package com.tencent.wecarnavi.sdk.bean;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISdkResultCallback extends IInterface {
    public static abstract class Stub extends Binder implements ISdkResultCallback {
        /**
         * Written first into every request by Proxy and checked by enforceInterface in onTransact;
         * a mismatch makes the call fail with SecurityException.
         */
        public static final String DESCRIPTOR = "com.tencent.wecarnavi.sdk.bean.ISdkResultCallback";
        public static final int TRANSACTION_onFail = 2;
        public static final int TRANSACTION_onSuccess = 1;

        public static class Proxy implements ISdkResultCallback {
            /**
             * Process-wide fallback used only when transact returns false; set at most once
             * through Stub.setDefaultImpl.
             */
            public static ISdkResultCallback sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.tencent.wecarnavi.sdk.bean.ISdkResultCallback";
            }

            @Override
            public void onSuccess(String result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wecarnavi.sdk.bean.ISdkResultCallback");
                    data.writeString(result);
                    // Code 1 is TRANSACTION_onSuccess; flags 0 makes the call block until the
                    // remote side replies.
                    boolean handled = this.mRemote.transact(1, data, reply, 0);
                    // readException rethrows any exception the remote side wrote into the reply;
                    // the default implementation is used only when the remote did not handle the
                    // code and one is set.
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().onSuccess(result);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onFail(int code, String msg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wecarnavi.sdk.bean.ISdkResultCallback");
                    // The int is written before the string, matching the read order in onTransact
                    // for code 2.
                    data.writeInt(code);
                    data.writeString(msg);
                    boolean handled = this.mRemote.transact(2, data, reply, 0);
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().onFail(code, msg);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static ISdkResultCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.tencent.wecarnavi.sdk.bean.ISdkResultCallback");
            // Same-process callers get the object itself, so calls go direct with no Parcel; other
            // processes get a Proxy over the binder.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof ISdkResultCallback)) ? new Proxy(iBinder) : (ISdkResultCallback) queryLocalInterface;
        }

        public static boolean setDefaultImpl(ISdkResultCallback sdkResultCallback) {
            // Only the first non-null implementation is accepted; later calls return false and
            // leave it unchanged.
            if (Proxy.sDefaultImpl != null || sdkResultCallback == null) {
                return false;
            }
            Proxy.sDefaultImpl = sdkResultCallback;
            return true;
        }

        public static ISdkResultCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface in asInterface can
            // return it for same-process callers.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                data.enforceInterface("com.tencent.wecarnavi.sdk.bean.ISdkResultCallback");
                onSuccess(data.readString());
                reply.writeNoException();
                return true;
            } else if (code == 2) {
                data.enforceInterface("com.tencent.wecarnavi.sdk.bean.ISdkResultCallback");
                onFail(data.readInt(), data.readString());
                reply.writeNoException();
                return true;
            } else if (code != IBinder.INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString("com.tencent.wecarnavi.sdk.bean.ISdkResultCallback");
                return true;
            }
        }
    }

    class Default implements ISdkResultCallback {
        @Override
        public void onSuccess(String result) {
        }

        @Override
        public void onFail(int code, String msg) {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    void onFail(int code, String msg) throws RemoteException;

    void onSuccess(String result) throws RemoteException;
}
