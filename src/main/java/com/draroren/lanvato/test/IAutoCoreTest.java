/*
 * Receives incoming binder calls for a service and sends each transaction code to one of four
 * abstract methods that a concrete Stub subclass implements. Callbacks arrive as strong binders
 * and are converted through IAutoCoreTestCallback.Stub.asInterface, so a same-process caller gets
 * its own object back and a remote one gets a proxy. Each numbered call is synchronous and writes
 * an empty success header once the method returns.
 */
package com.draroren.lanvato.test;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAutoCoreTest extends IInterface {
    abstract class Stub extends Binder implements IAutoCoreTest {
        public Stub(){
            // Registering the descriptor lets queryLocalInterface on this binder return this
            // object, so same-process lookups skip parceling.
            attachInterface(this,"com.draroren.lanvato.test.IAutoCoreTest");
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.draroren.lanvato.test.IAutoCoreTest");
                    return true;
                case 1:
                    data.enforceInterface("com.draroren.lanvato.test.IAutoCoreTest");
                    this.registerCallback(IAutoCoreTestCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.draroren.lanvato.test.IAutoCoreTest");
                    this.unregisterCallback(IAutoCoreTestCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.draroren.lanvato.test.IAutoCoreTest");
                    // Arguments are read left to right, so the sender must write type, id and
                    // data, then a presence int, then the Bundle only when that int is nonzero; a
                    // zero flag yields a null Bundle.
                    this.setParams(data.readInt(), data.readInt(), data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.draroren.lanvato.test.IAutoCoreTest");
                    this.sendData(data.readInt(), data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    return true;
                default:
                    break;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
    void setParams(int type, int id, int data, Bundle bundle);

    void registerCallback(IAutoCoreTestCallback callback);

    void unregisterCallback(IAutoCoreTestCallback callback);

    void sendData(int type, int id, byte[] data);
}
