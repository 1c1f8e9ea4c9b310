/*
 * Binder interface that carries one state string from one process to another through
 * onStateChanged. A Proxy writes the descriptor and the string into a Parcel and calls transact
 * with code 1. Stub.onTransact checks the descriptor, reads the string and calls the local
 * onStateChanged. asInterface picks the local object in the same process and a Proxy otherwise.
 */
package com.tencent.wecarnavi.sdk.bean;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISdkResultStateListener extends IInterface {
    public static abstract class Stub extends Binder implements ISdkResultStateListener {
        public static final String DESCRIPTOR = "com.tencent.wecarnavi.sdk.bean.ISdkResultStateListener";
        public static final int TRANSACTION_onStateChanged = 1;

        public static class Proxy implements ISdkResultStateListener {
            /**
             * Fallback used only when transact returns false; Stub.setDefaultImpl accepts one
             * non-null value and ignores later ones.
             */
            public static ISdkResultStateListener sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.tencent.wecarnavi.sdk.bean.ISdkResultStateListener";
            }

            @Override
            public void onStateChanged(String state) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wecarnavi.sdk.bean.ISdkResultStateListener");
                    data.writeString(state);
                    // Flags 0: the caller blocks until the remote onStateChanged returns.
                    boolean handled = this.mRemote.transact(1, data, reply, 0);
                    // An exception thrown remotely comes back through readException; the default
                    // implementation runs only if the binder reported the code unhandled and one
                    // is set.
                    if (handled || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().onStateChanged(state);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static ISdkResultStateListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.tencent.wecarnavi.sdk.bean.ISdkResultStateListener");
            // A same-process binder yields the Stub itself, so no Parcel is used; otherwise calls
            // go through a Proxy.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof ISdkResultStateListener)) ? new Proxy(iBinder) : (ISdkResultStateListener) queryLocalInterface;
        }

        public static boolean setDefaultImpl(ISdkResultStateListener sdkResultStateListener) {
            if (Proxy.sDefaultImpl != null || sdkResultStateListener == null) {
                return false;
            }
            Proxy.sDefaultImpl = sdkResultStateListener;
            return true;
        }

        public static ISdkResultStateListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                // enforceInterface rejects a call whose token differs from DESCRIPTOR with
                // SecurityException before onStateChanged runs.
                data.enforceInterface("com.tencent.wecarnavi.sdk.bean.ISdkResultStateListener");
                onStateChanged(data.readString());
                reply.writeNoException();
                return true;
            } else if (code != IBinder.INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString("com.tencent.wecarnavi.sdk.bean.ISdkResultStateListener");
                return true;
            }
        }
    }

    /**
     * Does nothing and has no binder.
     */
    class Default implements ISdkResultStateListener {
        @Override
        public void onStateChanged(String state) {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    void onStateChanged(String state) throws RemoteException;
}
