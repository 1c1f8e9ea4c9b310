/*
 * Defines the two key-event notifications and both ends of their Binder transport. A sender
 * holding an IBinder gets an IBackKeyCallback through asInterface. In another process, that object
 * is a Proxy that writes the interface token and the key code, makes a blocking transaction and
 * rethrows any exception the receiver reported. The receiving Stub checks the token, reads the
 * code and calls the subclass's onKeyDown or onKeyUp.
 */
package android.vehicle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBackKeyCallback extends IInterface {
  void onKeyDown(int newKeyCode) throws RemoteException;

  void onKeyUp(int newKeyCode) throws RemoteException;

    static abstract class Stub extends Binder implements IBackKeyCallback {
        private static final String DESCRIPTOR = "android.vehicle.IBackKeyCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. It returns the local Stub itself when the binder lives
         * in this process, so calls skip parceling entirely. Otherwise it wraps the binder in a
         * new Proxy on every call.
         */
        public static IBackKeyCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IBackKeyCallback))) {
                return ((IBackKeyCallback) iin);
            }
            return new IBackKeyCallback.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onKeyDown: {
                    data.enforceInterface(DESCRIPTOR);
                    onKeyDown(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onKeyUp: {
                    data.enforceInterface(DESCRIPTOR);
                    onKeyUp(data.readInt());
                    reply.writeNoException();
                    return true;
                }
            }
            // Unknown codes fall through to Binder's handler, which reports them as not handled
            // unless they are framework codes.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IBackKeyCallback {
            /**
             * The binder of the receiving object; every call on this proxy is sent through it.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public void onKeyDown(int newKeyCode) throws RemoteException {
                // Both parcels come from the shared pool and are recycled in the finally block,
                // even when transact throws, so a failed call does not leak them.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(newKeyCode);
                    // Flags of 0 make this a blocking call that waits for the reply; readException
                    // then rethrows an exception raised by the receiver's onKeyDown.
                    remote.transact(TRANSACTION_onKeyDown, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onKeyUp(int newKeyCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(newKeyCode);
                    remote.transact(TRANSACTION_onKeyUp, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }

        /**
         * Codes 1 and 2 must match on both sides; swapping them would deliver key-down events as
         * key-up.
         */
        static final int TRANSACTION_onKeyDown = 1;
        static final int TRANSACTION_onKeyUp = 2;
    }

}
