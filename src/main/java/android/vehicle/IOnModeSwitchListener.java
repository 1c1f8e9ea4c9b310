/*
 * Defines a single no-argument notification and both ends of its Binder transport. asInterface
 * picks the local object or a Proxy. The Proxy sends only the interface token in a blocking
 * transaction and rethrows any exception the receiver reported. The receiving Stub checks the
 * token and calls the subclass's onModeSwitch.
 */
package android.vehicle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOnModeSwitchListener extends IInterface {
  void onModeSwitch() throws RemoteException;

    static abstract class Stub extends Binder implements IOnModeSwitchListener {
        private static final String DESCRIPTOR = "android.vehicle.IOnModeSwitchListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local listener when it lives in this process, and
         * otherwise a new Proxy around the binder.
         */
        public static IOnModeSwitchListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IOnModeSwitchListener))) {
                return ((IOnModeSwitchListener) iin);
            }
            return new IOnModeSwitchListener.Stub.Proxy(obj);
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
                case TRANSACTION_onModeSwitch: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onModeSwitch();
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes other than the two above are left to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IOnModeSwitchListener {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onModeSwitch() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The call carries no arguments beyond the token; flags of 0 make the caller
                    // block until the listener's onModeSwitch returns.
                    remote.transact(TRANSACTION_onModeSwitch, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }

        /**
         * Must equal the code used by the sender, here the first call code.
         */
        static final int TRANSACTION_onModeSwitch = 1;
    }
}
