/*
 * Declares a Binder service for starting an update with a checksum and a dispatcher, checking a
 * version, toggling automatic updates and setting a server address. Only the receiving Stub is
 * given. Its onTransact checks the token, reads arguments in the order the caller wrote them,
 * calls the method and writes a reply. The dispatcher arrives as a binder and is converted with
 * IOtaManagerDispatcher.Stub.asInterface, which lets the service call back into the client.
 */
package android.ota;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IOtaManager extends IInterface {

    public void startUpdate(String checkSum, IOtaManagerDispatcher dispatcher);
    public int checkVersion(String checkSum);
    public void setAutoUpdate(boolean enable);
    public void setServerUrl(String serverUrl);

    public static abstract class Stub extends Binder implements IOtaManager {
        private static final java.lang.String DESCRIPTOR = "android.ota.IOtaManager";

        /**
         * Code numbers differ from declaration order: startUpdate is FIRST_CALL_TRANSACTION + 0
         * and checkVersion is + 2. Callers must use these exact values.
         */
        static final int TRANSACTION_startUpdate = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_setServerUrl = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_checkVersion = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_setAutoUpdate = (IBinder.FIRST_CALL_TRANSACTION + 3);

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }

                case TRANSACTION_startUpdate:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String checkSum = data.readString();
                    IOtaManagerDispatcher dispatcher = null;
                    // The checksum string must come before the dispatcher binder in the Parcel. A
                    // null binder yields a null dispatcher.
                    dispatcher = IOtaManagerDispatcher.Stub.asInterface(data.readStrongBinder());

                    this.startUpdate(checkSum, dispatcher);

                    reply.writeNoException();

                    return true;
                }

                case TRANSACTION_setServerUrl:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String serverUrl = data.readString();
                    this.setServerUrl(serverUrl);

                    reply.writeNoException();

                    return true;
                }

                case TRANSACTION_checkVersion:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String checkSum = data.readString();

                    // The int returned by checkVersion is written after the no-exception header.
                    int progress = this.checkVersion(checkSum);

                    reply.writeNoException();
                    reply.writeInt(progress);

                    return true;
                }

                case TRANSACTION_setAutoUpdate:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int enables automatic updates, and 0 disables them.
                    boolean enable = data.readInt()==0 ? false: true;

                    this.setAutoUpdate(enable);

                    reply.writeNoException();
                    return true;
                }
            }

            return super.onTransact(code, data, reply, flags);
        }
    }
}
