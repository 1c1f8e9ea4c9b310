/*
 * Receives binder calls for a service that takes a speed limit, a VIN string, per-signal scan
 * start and stop, a signal mode, per-signal value ranges and a timeout. A concrete subclass of
 * Stub supplies the seven methods. onTransact checks the interface token, reads each call's
 * arguments from the parcel, calls the matching method and writes a reply that holds only the
 * no-exception header. Every call carries ints or one string and returns nothing.
 */
package com.draroren.lanvato.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IHsaeService extends IInterface {
    void setSpeedLimit(int speed);

    void setVin(String vin);

    void startScan(int signalId);

    void stopScan(int signalId);

    void setSignalMode(int mode);

    void setRange(int signalId, int min, int max);

    void setTimeout(int timeout);

    abstract class Stub extends Binder implements IHsaeService {
        /**
         * Interface token: a caller must write exactly this string first, or enforceInterface in
         * onTransact rejects the call.
         */
        private static final String DESCRIPTOR = "com.draroren.lanvato.core.IHsaeService";

        public Stub() {
            // Registers this object under DESCRIPTOR, so a descriptor query made in the same
            // process finds this object directly.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes are the wire contract and do not follow declaration order: 1 is startScan and
            // 6 is setSpeedLimit. Callers must use the same numbers.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers the descriptor query by writing the token, so a client can check
                    // which interface this binder serves.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    startScan(data.readInt());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    setSignalMode(data.readInt());
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    setTimeout(data.readInt());
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    setVin(data.readString());
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    stopScan(data.readInt());
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    setSpeedLimit(data.readInt());
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates the three readInt calls left to right, so the caller must
                    // write signalId, then min, then max.
                    setRange(data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
