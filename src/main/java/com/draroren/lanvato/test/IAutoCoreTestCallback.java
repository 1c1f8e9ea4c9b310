/*
 * Defines a one-method callback carrying two ints and a byte array, with both ends of the binder
 * link: Stub decodes transaction code 1 into onData, and a private proxy encodes onData calls into
 * that same code. asInterface chooses between them, so holders of a binder can call onData without
 * knowing where the target lives. The proxy writes and the stub reads the two ints positionally,
 * so the first argument passed arrives as the first argument.
 */
package com.draroren.lanvato.test;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAutoCoreTestCallback extends IInterface {
    abstract class Stub extends Binder implements IAutoCoreTestCallback {
        private static class CallbackProxy implements IAutoCoreTestCallback {
            private IBinder remote;

            CallbackProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onData(int id, int type, byte[] data) throws RemoteException {
                // Both parcels come from the shared pool and are recycled in the finally block
                // even when transact throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.test.IAutoCoreTestCallback");
                    _data.writeInt(id);
                    _data.writeInt(type);
                    _data.writeByteArray(data);
                    // Flags 0 makes the call synchronous, so this blocks until the remote onData
                    // returns; readException then rethrows any exception the stub side reported.
                    this.remote.transact(1,_data,_reply,0);
                    _reply.readException();
                    return;
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
        public static IAutoCoreTestCallback asInterface(IBinder iBinder){
            if(iBinder == null)
                return null;
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.draroren.lanvato.test.IAutoCoreTestCallback");
            // A local interface of the right type means the binder is a Stub in this process, so
            // it is returned directly; otherwise the binder is wrapped in a new proxy on each
            // call.
            return ((queryLocalInterface == null) || !(queryLocalInterface instanceof IAutoCoreTestCallback)) ? new CallbackProxy(iBinder) : (IAutoCoreTestCallback) queryLocalInterface;

        }

        public Stub(){
            attachInterface(this,"com.draroren.lanvato.test.IAutoCoreTestCallback");
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code){
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.draroren.lanvato.test.IAutoCoreTestCallback");
                    return true;
                case 1:
                    data.enforceInterface("com.draroren.lanvato.test.IAutoCoreTestCallback");
                    this.onData(data.readInt(),data.readInt(),data.createByteArray());
                    reply.writeNoException();
                    return true;
                default:break;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
    void onData(int type, int id, byte[] data) throws RemoteException;
}
