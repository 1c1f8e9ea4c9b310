/*
 * Accepts registration and removal of callbacks over Android Binder, each keyed by a string.
 * Stub.onTransact checks the interface token and reads the string, then the callback's binder. It
 * turns the binder into an IServerCallback through IServerCallback.Stub.asInterface, calls the
 * subclass method, and writes an empty success header into the reply.
 */
package com.draroren.lanvato.server;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IServer extends IInterface {
    void registerCallback(String str, IServerCallback cb);
    void unregisterCallback(String str, IServerCallback cb);

    abstract class Stub extends Binder implements IServer {
        private static final String DESCRIPTOR = "com.draroren.lanvato.server.IServer";
        static final int TRANSACTION_REGISTER_CALLBACK = 0x2;
        static final int TRANSACTION_UNREGISTER_CALLBACK = 0x1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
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
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_UNREGISTER_CALLBACK:
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // A null binder yields a null callback. A binder that lives in this process
                    // comes back as the local object, and any other binder is wrapped in a proxy
                    // that sends one-way calls.
                    IServerCallback _arg1 = IServerCallback.Stub.asInterface(data.readStrongBinder());
                    unregisterCallback(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_REGISTER_CALLBACK:
                    data.enforceInterface(DESCRIPTOR);
                    String _arg02 = data.readString();
                    IServerCallback _arg12 = IServerCallback.Stub.asInterface(data.readStrongBinder());
                    registerCallback(_arg02, _arg12);
                    reply.writeNoException();
                    return true;
            }
            // Other codes go to Binder.onTransact, which returns false for codes it does not
            // recognise.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
