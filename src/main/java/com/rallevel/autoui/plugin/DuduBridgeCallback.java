/*
 * Defines a one-method Binder callback, notice, which takes a string and returns a Response or
 * null, along with the Stub and proxy that carry it between processes. A receiving side extends
 * Stub and implements notice, and onTransact unpacks each incoming call and writes the result
 * back. A caller gets this interface from an IBinder through asInterface. That returns the local
 * object when it lives in the same process and otherwise wraps the binder in the proxy. Both ends
 * must agree on the descriptor, the transaction code and a reply made of an int flag followed by
 * the parcelled Response.
 */
package com.rallevel.autoui.plugin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.torlarex.dudu.base.rservice.Response;

/**
 * 回调 call 类
 */
public interface DuduBridgeCallback extends IInterface {
    Response notice(String noticeMsg) throws android.os.RemoteException;

    abstract class Stub extends Binder implements DuduBridgeCallback {
        private static final String DESCRIPTOR = "com.rallevel.autoui.plugin.DuduBridgeCallback";
        /**
         * FIRST_CALL_TRANSACTION is the lowest code an app may use, so notice takes the first user
         * code; onTransact and the proxy must both use this constant.
         */
        static final int TRANSACTION_NOTICE = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static DuduBridgeCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface only finds an object attached with this descriptor in the same
            // process, and then calls go straight to it without marshalling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && (iin instanceof DuduBridgeCallback)) {
                return (DuduBridgeCallback) iin;
            }
            return new DuduBridgeCallbackProxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_NOTICE:
                    data.enforceInterface(DESCRIPTOR);
                    Response noticeResult = notice(data.readString());
                    reply.writeNoException();
                    // The leading int tells the reader whether a Response follows: 1 then the
                    // parcel, or 0 for null, which is what the proxy's readInt check expects.
                    if (noticeResult != null) {
                        reply.writeInt(1);
                        noticeResult.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class DuduBridgeCallbackProxy implements DuduBridgeCallback {
            private IBinder remote;

            DuduBridgeCallbackProxy(IBinder binder) {
                this.remote = binder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public Response notice(String msg) throws android.os.RemoteException {
                Response result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(msg);
                    this.remote.transact(Stub.TRANSACTION_NOTICE, data, reply, 0);
                    // readException rethrows any exception the remote side reported before any
                    // result field is read.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = Response.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
