/*
 * Defines a Binder callback that hands a DiagDataPackage to a listener and gets a boolean back.
 * Stub.asInterface returns the local Stub for an in-process binder or wraps a remote one in
 * InfoListenerProxy. The call is synchronous: the proxy waits for the reply, and the Stub writes a
 * no-exception header followed by the result as an int.
 */
package android.diagnosis;

import android.diagnosis.datapackage.DiagDataPackage;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IInfoListener extends IInterface {
    boolean onInfo(DiagDataPackage diagdata) throws RemoteException;

    public static abstract class Stub extends Binder implements IInfoListener {
        private static final java.lang.String DESCRIPTOR = "android.diagnosis.IInfoListener";

        static final int TRANSACTION_onInfo = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IInfoListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IInfoListener) {
                return (IInfoListener) iin;
            }
            return new InfoListenerProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }

                case TRANSACTION_onInfo:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // A flag of 0 means the package was null on the sending side; otherwise
                    // DiagDataPackage.CREATOR rebuilds it.
                    android.diagnosis.datapackage.DiagDataPackage diagdata =
                            data.readInt() != 0 ?
                            android.diagnosis.datapackage.DiagDataPackage.CREATOR.createFromParcel(data)
                            : null;
                    boolean r = onInfo(diagdata);
                    reply.writeNoException();
                    reply.writeInt(r ? 1 : 0);
                    return true;
                }
            }

            return super.onTransact(code, data, reply, flags);
        }

        private static class InfoListenerProxy implements IInfoListener {
            private IBinder remote;

            InfoListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public boolean onInfo(DiagDataPackage diagdata) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (diagdata!=null) {
                        data.writeInt(1);
                        diagdata.writeToParcel(data,0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    // Flags of 0 make this a blocking call, so the calling thread waits until the
                    // listener's onInfo returns.
                    this.remote.transact(Stub.TRANSACTION_onInfo,data,reply,0);
                    // readException rethrows an exception the remote side reported, and only after
                    // that is the result int read.
                    reply.readException();

                    // Any nonzero int counts as true, matching the 1 or 0 the Stub writes.
                    return reply.readInt()==0 ? false : true;

                } finally {
                    // Both Parcels are recycled in finally, including when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

    }
}
