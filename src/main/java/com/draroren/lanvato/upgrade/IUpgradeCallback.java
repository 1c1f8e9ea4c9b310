/*
 * Defines the progress and completion callback for the upgrade service, with both ends of the
 * binder link: Stub decodes transaction 1 into onFinish and transaction 2 into onProgress, and a
 * private proxy encodes the same calls with the same codes. asInterface returns the local Stub
 * when the binder belongs to this process and otherwise a proxy, so Upgrade's callback stub can
 * cross processes while callers use one interface. Both calls are synchronous and each carries a
 * single int.
 */
package com.draroren.lanvato.upgrade;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IUpgradeCallback extends IInterface {
    abstract class Stub extends Binder implements IUpgradeCallback{
        private static class CallbackProxy implements IUpgradeCallback{
            private IBinder remote;

            public CallbackProxy(IBinder iBinder){
                this.remote = iBinder;
            }
            @Override
            public IBinder asBinder() {
                return remote;
            }

            public void onFinish(int id) throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.upgrade.IUpgradeCallback");
                    _data.writeInt(id);
                    // Flags 0 blocks the caller until the remote onFinish returns; readException
                    // rethrows any exception the stub side reported, and the finally block
                    // recycles both parcels on every path.
                    this.remote.transact(1,_data,_reply,0);
                    _reply.readException();
                    return;
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onProgress(int progress) throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.upgrade.IUpgradeCallback");
                    _data.writeInt(progress);
                    // Uses code 2, which must stay distinct from onFinish's code 1 because the
                    // stub routes only on this number.
                    this.remote.transact(2,_data,_reply,0);
                    _reply.readException();
                    return;
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
        public static IUpgradeCallback asInterface(IBinder iBinder){
            if(iBinder == null)
                return null;
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.draroren.lanvato.upgrade.IUpgradeCallback");
            // A binder whose local interface is an IUpgradeCallback is returned as is; any other
            // non-null binder gets a fresh proxy, and a null binder yields null.
            return ((queryLocalInterface == null) || !(queryLocalInterface instanceof IUpgradeCallback)) ? new CallbackProxy(iBinder) : (IUpgradeCallback) queryLocalInterface;
        }

        public Stub(){
            attachInterface(this,"com.draroren.lanvato.upgrade.IUpgradeCallback");
        }
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code){
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.draroren.lanvato.upgrade.IUpgradeCallback");
                    return true;
                case 1:
                    data.enforceInterface("com.draroren.lanvato.upgrade.IUpgradeCallback");
                    this.onFinish(data.readInt());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.draroren.lanvato.upgrade.IUpgradeCallback");
                    this.onProgress(data.readInt());
                    reply.writeNoException();
                    return true;
                default:break;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
    void onFinish(int id) throws RemoteException;
    void onProgress(int progress) throws RemoteException;
}
