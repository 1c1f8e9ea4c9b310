/*
 * Defines a one-method Binder callback that reports a call state as an int together with a phone
 * number. asInterface gives in-process callers the local Stub and remote callers a
 * CallStateListenerProxy. The proxy writes the state and then the number, and sends code 1
 * one-way. Stub.onTransact reads them back in that order before calling onCallState.
 */
package com.draroren.lanvato.bt.phone;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICallStateListener extends IInterface {
    public abstract void onCallState(int state, String number) throws RemoteException;

    public abstract static class Stub extends Binder implements ICallStateListener {
        private static final String DESCRIPTOR = "com.draroren.lanvato.bt.phone.ICallStateListener";
        static final int TRANSACTION_onCallState = 1;
        private static class CallStateListenerProxy implements ICallStateListener {
            private IBinder remote;

            CallStateListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * The first parameter is named status here and state in the interface; both carry the
             * same int.
             */
            public void onCallState(int status, String number) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ICallStateListener.Stub.DESCRIPTOR);
                    _data.writeInt(status);
                    _data.writeString(number);

                    // FLAG_ONEWAY resolves through the enclosing Stub, which inherits it from
                    // IBinder. The call does not wait for onCallState to run, and no reply parcel
                    // is used.
                    this.remote.transact(1, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ICallStateListener asInterface(IBinder obj) {

            if (obj == null) {
                return null;
            }

            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);

            // A local Stub found under DESCRIPTOR is returned as is, and any other binder gets a
            // new proxy.
            return (iin != null && iin instanceof ICallStateListener ? (ICallStateListener) iin : new CallStateListenerProxy(obj));
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onCallState:
                    data.enforceInterface(DESCRIPTOR);
                    // The reads must stay in this order, int before string, to match the proxy's
                    // writes.
                    int status = data.readInt();
                    String number = data.readString();
                    onCallState(status, number);

                    return true;
            }

            return super.onTransact(code, data, reply, flags);
        }
    }
}
