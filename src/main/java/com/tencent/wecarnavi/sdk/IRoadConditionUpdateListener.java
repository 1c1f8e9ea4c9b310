/*
 * Binder interface that passes a road condition name, as a single string, across processes. Stub
 * is the receiving side: onTransact unpacks the parcel and calls the subclass's
 * notifyRoadCondition. Proxy is the sending side: it writes the interface token and the string
 * into a parcel and transacts it on the remote binder. asInterface chooses between a local Stub
 * and a new Proxy, and Default is a do-nothing implementation that can serve as the static
 * fallback.
 */
package com.tencent.wecarnavi.sdk;

import android.os.IInterface;

public interface IRoadConditionUpdateListener extends IInterface {
    void notifyRoadCondition(java.lang.String roadConditionName) throws android.os.RemoteException;

    /**
     * Default implementation for IRoadConditionUpdateListener.
     */
    public static class Default implements com.tencent.wecarnavi.sdk.IRoadConditionUpdateListener {
        @Override
        public void notifyRoadCondition(java.lang.String roadConditionName) {
        }
        @Override
        public android.os.IBinder asBinder() {
        return null;
        }
    }
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements com.tencent.wecarnavi.sdk.IRoadConditionUpdateListener {
        private static final java.lang.String DESCRIPTOR = "com.tencent.wecarnavi.sdk.IRoadConditionUpdateListener";
        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }
        /**
         * Cast an IBinder object into an com.tencent.wecarnavi.sdk.IRoadConditionUpdateListener interface,
         * generating a proxy if needed.
         */
        public static com.tencent.wecarnavi.sdk.IRoadConditionUpdateListener asInterface(android.os.IBinder obj) {
            // A null binder yields null rather than a Proxy, so callers must check the result.
            if ((obj == null)) {
                return null;
            }
            // In the same process, queryLocalInterface returns the Stub itself and calls skip
            // parceling; across processes it returns null, and a Proxy wraps the binder.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.tencent.wecarnavi.sdk.IRoadConditionUpdateListener))) {
                return ((com.tencent.wecarnavi.sdk.IRoadConditionUpdateListener) iin);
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
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_notifyRoadCondition:
                {
                    // Throws SecurityException if the caller's token is not this DESCRIPTOR, so
                    // both sides must use the same name.
                    data.enforceInterface(descriptor);
                    java.lang.String roadConditionName;
                    roadConditionName = data.readString();
                    this.notifyRoadCondition(roadConditionName);
                    // Marks the reply as successful, which the Proxy's readException checks before
                    // it returns.
                    reply.writeNoException();
                    return true;
                }
                default:
                {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
        public static class Proxy implements com.tencent.wecarnavi.sdk.IRoadConditionUpdateListener {
            public android.os.IBinder mRemote;
            public Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }
            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }
            @Override
            public void notifyRoadCondition(java.lang.String roadConditionName) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    // The token must come before the string because Stub's enforceInterface reads
                    // it first.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(roadConditionName);
                    // Flags 0 make this a two-way call, so the thread blocks until the remote
                    // onTransact returns. A false result means the remote did not handle the code;
                    // only then, and only if sDefaultImpl is set, the call runs locally instead.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_notifyRoadCondition, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().notifyRoadCondition(roadConditionName);
                        return;
                    }
                    // Rethrows an exception that the remote side wrote into the reply; a
                    // no-exception header lets it return normally.
                    _reply.readException();
                }
                finally {
                    // Both parcels are returned to the pool even when transact or readException
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * Static, so a single fallback is shared by every Proxy of this interface; null means
             * there is no fallback.
             */
            public static com.tencent.wecarnavi.sdk.IRoadConditionUpdateListener sDefaultImpl;
        }
        static final int TRANSACTION_notifyRoadCondition = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        public static com.tencent.wecarnavi.sdk.IRoadConditionUpdateListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
}
