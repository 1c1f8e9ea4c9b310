/*
 * Declares a binder service for layout, enabled flag, source, display mode, reset and callback
 * registration, with Stub as the receiving side. Stub.onTransact checks the interface token, reads
 * the arguments in the order a caller must write them, runs the method and writes a no-exception
 * header into the reply. Because of that reply, a caller waits for each call to complete instead
 * of sending it one-way. Callback binders arrive as raw IBinders and become IDualScreenCallback
 * objects through that interface's asInterface.
 */
package com.draroren.lanvato.vehicle.dualscreen;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDualScreen extends IInterface {
    void setLayoutMode(byte layout);

    void setDualScreenEnabled(boolean enabled);

    void setSource(byte source);

    void setDisplayMode(byte mode);

    void registerCallback(IDualScreenCallback callback);

    void unregisterCallback(IDualScreenCallback callback);

    void reset();

    abstract class Stub extends Binder implements IDualScreen {
        /**
         * Callers must write this token first; enforceInterface in every case below rejects a
         * parcel that carries any other token.
         */
        private static final String DESCRIPTOR = "com.draroren.lanvato.vehicle.dualscreen.IDualScreen";
        private static final int TRANSACTION_registerCallback = 1;
        private static final int TRANSACTION_reset = 3;
        private static final int TRANSACTION_setDisplayMode = 7;
        private static final int TRANSACTION_setDualScreenEnabled = 5;
        private static final int TRANSACTION_setLayoutMode = 4;
        private static final int TRANSACTION_setSource = 6;
        private static final int TRANSACTION_unregisterCallback = 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerCallback:
                    data.enforceInterface(DESCRIPTOR);
                    // readStrongBinder yields the sender's callback binder. asInterface wraps it
                    // in a proxy when it belongs to another process, or returns null when the
                    // sender wrote null.
                    registerCallback(IDualScreenCallback.Stub.asInterface(data.readStrongBinder()));
                    // Marks the call as completed without error, so a caller reading the reply
                    // sees no exception.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterCallback:
                    data.enforceInterface(DESCRIPTOR);
                    unregisterCallback(IDualScreenCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_reset:
                    data.enforceInterface(DESCRIPTOR);
                    reset();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setLayoutMode:
                    data.enforceInterface(DESCRIPTOR);
                    setLayoutMode(data.readByte());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setDualScreenEnabled:
                    data.enforceInterface(DESCRIPTOR);
                    // The flag travels as an int; any nonzero value, such as 1 or -1, becomes
                    // true, and only 0 becomes false.
                    setDualScreenEnabled(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setSource:
                    data.enforceInterface(DESCRIPTOR);
                    setSource(data.readByte());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setDisplayMode:
                    data.enforceInterface(DESCRIPTOR);
                    setDisplayMode(data.readByte());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
