/*
 * Lets a remote client register and unregister an IAutoTestCallback and push raw byte arrays to
 * the implementing service. The nested Stub receives each incoming transaction, checks the
 * interface token, unpacks the argument from the Parcel and calls the abstract method that an
 * implementation supplies.
 */
package com.draroren.lanvato.autotest;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAutoTest extends IInterface {
    void registerCallback(IAutoTestCallback callback);
    void unregisterCallback(IAutoTestCallback callback);
    void sendData(byte[] data);

    abstract class Stub extends Binder implements IAutoTest {
        public Stub() {
            // Registering under the descriptor lets queryLocalInterface with the same string
            // return this object in-process, so no proxy is needed.
            attachInterface(this, "com.draroren.lanvato.autotest.IAutoTest");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes map 1 to sendData, 2 to registerCallback and 3 to unregisterCallback, and a
            // caller must use the same numbering; any other code goes to Binder's default
            // handling.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.draroren.lanvato.autotest.IAutoTest");
                    return true;
                case 1: // TRANSACTION_sendData
                    data.enforceInterface("com.draroren.lanvato.autotest.IAutoTest");
                    sendData(data.createByteArray());
                    reply.writeNoException();
                    return true;
                case 2: // TRANSACTION_registerCallback
                    data.enforceInterface("com.draroren.lanvato.autotest.IAutoTest");
                    // asInterface yields the local callback object when it is in the same process,
                    // a proxy otherwise, and null for a null binder.
                    registerCallback(IAutoTestCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 3: // TRANSACTION_unregisterCallback
                    data.enforceInterface("com.draroren.lanvato.autotest.IAutoTest");
                    unregisterCallback(IAutoTestCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
