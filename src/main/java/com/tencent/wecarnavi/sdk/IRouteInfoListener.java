/*
 * Binder interface that delivers one string of remaining route information across processes. The
 * receiving Stub unpacks the string in onTransact and calls notifyRouteInfo on its subclass. The
 * sending Proxy parcels the token and string and transacts them on the remote binder. asInterface
 * returns the local Stub when caller and service share a process and a Proxy otherwise. Default
 * ignores calls and has no binder.
 */
package com.tencent.wecarnavi.sdk;

import android.os.IInterface;

public interface IRouteInfoListener extends IInterface {
    void notifyRouteInfo(java.lang.String remainInfoBundle) throws android.os.RemoteException;

    /**
     * Default implementation for IRouteInfoListener.
     */
    public static class Default implements com.tencent.wecarnavi.sdk.IRouteInfoListener {
        @Override
        public void notifyRouteInfo(java.lang.String remainInfoBundle) {
        }
        @Override
        public android.os.IBinder asBinder() {
        return null;
        }
    }
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements com.tencent.wecarnavi.sdk.IRouteInfoListener {
        private static final java.lang.String DESCRIPTOR = "com.tencent.wecarnavi.sdk.IRouteInfoListener";
        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }
        /**
         * Cast an IBinder object into an com.tencent.wecarnavi.sdk.IRouteInfoListener interface,
         * generating a proxy if needed.
         */
        public static com.tencent.wecarnavi.sdk.IRouteInfoListener asInterface(android.os.IBinder obj) {
            // A null binder gives a null result, not a Proxy.
            if ((obj == null)) {
                return null;
            }
            // A non-null local interface means the Stub lives in this process and can be called
            // directly, without a Parcel.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.tencent.wecarnavi.sdk.IRouteInfoListener))) {
                return ((com.tencent.wecarnavi.sdk.IRouteInfoListener) iin);
            }
            return new Proxy(obj);
        }
        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                // Standard query for the interface name, answered without checking a token.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_notifyRouteInfo:
                {
                    // Rejects a parcel whose leading token differs from DESCRIPTOR, throwing
                    // SecurityException.
                    data.enforceInterface(descriptor);
                    java.lang.String remainInfoBundle;
                    remainInfoBundle = data.readString();
                    this.notifyRouteInfo(remainInfoBundle);
                    reply.writeNoException();
                    return true;
                }
                default:
                {
                    // Any other code is left to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
        public static class Proxy implements com.tencent.wecarnavi.sdk.IRouteInfoListener {
            public android.os.IBinder mRemote;
            public Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }
            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }
            @Override
            public void notifyRouteInfo(java.lang.String remainInfoBundle) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    // Writes the token first to match the order in which Stub reads the data.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(remainInfoBundle);
                    // A flags value of 0 makes the call synchronous. A false return means the code
                    // was not handled remotely, and the call then goes to sDefaultImpl if one is
                    // set; otherwise the reply is read.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_notifyRouteInfo, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().notifyRouteInfo(remainInfoBundle);
                        return;
                    }
                    // Throws here if the remote implementation reported an exception in the reply.
                    _reply.readException();
                }
                finally {
                    // Recycling in finally returns both parcels to the pool on every exit path.
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * A single static fallback shared by every Proxy of this interface; null disables the
             * fallback.
             */
            public static com.tencent.wecarnavi.sdk.IRouteInfoListener sDefaultImpl;
        }
        /**
         * The only method code; Stub and Proxy must agree on it.
         */
        static final int TRANSACTION_notifyRouteInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        public static com.tencent.wecarnavi.sdk.IRouteInfoListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
}
