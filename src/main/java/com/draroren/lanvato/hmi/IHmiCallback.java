/*
 * Defines a Binder callback through which one process delivers two kinds of key events, each a key
 * code plus a long-press flag, to a listener in another process. Stub.asInterface turns a raw
 * IBinder into either the local Stub or a proxy. The proxy writes the interface token, the key
 * code and the flag into a Parcel and sends them one-way. Stub.onTransact on the receiving side
 * checks the token, reads the values back in the same order and calls the matching abstract
 * method, writing no reply.
 */
package com.draroren.lanvato.hmi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IHmiCallback extends IInterface {
    public void onAirConditionerInputKeyEvent(int keyCode, boolean longPress) throws RemoteException;
    public void onVirtualInputKeyEvent(int keyCode, boolean longPress) throws RemoteException;

    public abstract static class Stub extends Binder implements IHmiCallback {
        private static final String DESCRIPTOR = "com.draroren.lanvato.hmi.IHmiCallback";

        /**
         * Codes are FIRST_CALL_TRANSACTION plus an offset, so 1 and 2 here; proxy and stub must
         * use the same values.
         */
        static final int TRANSACTION_onAirConditionerInputKeyEvent = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onVirtualInputKeyEvent = (IBinder.FIRST_CALL_TRANSACTION + 1);

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IHmiCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            } else {
                IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
                // queryLocalInterface returns the object registered by attachInterface only when
                // the binder lives in this process, so local callers skip parceling; any other
                // binder is wrapped in a new proxy.
                return iInterface != null && iInterface instanceof IHmiCallback ?
                        (IHmiCallback) iInterface : new HmiCallbackProxy(iBinder);
            }
        }

        private static class HmiCallbackProxy implements IHmiCallback {

            private IBinder binder;

            HmiCallbackProxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }

            @Override
            public void onAirConditionerInputKeyEvent(int keyCode, boolean longKey) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(keyCode);
                    // Booleans travel as ints, 1 or 0; the stub side treats any nonzero value as
                    // true.
                    parcel.writeInt(longKey ? 1 : 0);
                    // FLAG_ONEWAY makes transact return without waiting for the receiver, which is
                    // why no reply parcel is passed; finally recycles the parcel even when
                    // transact throws.
                    binder.transact(TRANSACTION_onAirConditionerInputKeyEvent, parcel, null, FLAG_ONEWAY);
                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public void onVirtualInputKeyEvent(int keyCode, boolean longKey) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(keyCode);
                    parcel.writeInt(longKey ? 1 : 0);
                    binder.transact(TRANSACTION_onVirtualInputKeyEvent, parcel, null, FLAG_ONEWAY);
                } finally {
                    parcel.recycle();
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onAirConditionerInputKeyEvent:
                    // The token check must come before the reads because the proxy writes the
                    // token first; a parcel with another descriptor makes enforceInterface throw,
                    // and the callback is not called.
                    data.enforceInterface(DESCRIPTOR);
                    int keyCode1 = data.readInt();
                    boolean longPress1 = data.readInt() != 0 ? true : false;
                    onAirConditionerInputKeyEvent(keyCode1, longPress1);
                    return true;
                case TRANSACTION_onVirtualInputKeyEvent:
                    data.enforceInterface(DESCRIPTOR);
                    int keyCode2 = data.readInt();
                    boolean longPress2 = data.readInt() != 0 ? true : false;
                    onVirtualInputKeyEvent(keyCode2, longPress2);
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
            }
            // Codes not matched above fall out of the switch to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
