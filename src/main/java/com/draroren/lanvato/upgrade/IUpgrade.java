/*
 * Receives upgrade-service binder calls and sends them to four abstract methods on a concrete Stub
 * subclass: adding and removing a callback, starting an upgrade from a file name and command, and
 * checking whether a package is installed. Callbacks arrive as strong binders converted through
 * IUpgradeCallback.Stub.asInterface. The two boolean queries send their result back in the reply
 * after the success header.
 */
package com.draroren.lanvato.upgrade;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IUpgrade extends IInterface {
    abstract class Stub extends Binder implements IUpgrade{
        public Stub(){
            attachInterface(this,"com.draroren.lanvato.upgrade.IUpgrade");
        }
        public IBinder asBinder(){
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException{
            switch (code){
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.draroren.lanvato.upgrade.IUpgrade");
                    return true;
                // Code 1 is removal and code 2 is registration, the reverse of IAutoCoreTest, so
                // callers must use these numbers rather than that interface's.
                case 1:
                    data.enforceInterface("com.draroren.lanvato.upgrade.IUpgrade");
                    this.unregisterCallback(IUpgradeCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.draroren.lanvato.upgrade.IUpgrade");
                    this.registerCallback(IUpgradeCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.draroren.lanvato.upgrade.IUpgrade");
                    boolean startUpgrade = this.startUpgrade(data.readString(), data.readInt());
                    reply.writeNoException();
                    // The reply holds the no-exception header first and then the result as an int,
                    // 1 for true and 0 for false, so the caller must read them in that order.
                    reply.writeInt(startUpgrade ? 1 : 0);
                    return true;
                case 4:
                    data.enforceInterface("com.draroren.lanvato.upgrade.IUpgrade");
                    boolean isInstalled = this.isInstalled(data.readString());
                    reply.writeNoException();
                    reply.writeInt(isInstalled ? 1 : 0);
                    return true;
                default:break;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
    void registerCallback(IUpgradeCallback callback);
    void unregisterCallback(IUpgradeCallback callback);
    boolean startUpgrade(String filename, int command);
    boolean isInstalled(String packageName);
}
