/*
 * Declares a Binder service for diagnostics: enabled and support queries, a level setting, data
 * and log retrieval as byte arrays, uploading a DiagDataPackage, starting a test, and managing
 * IInfoListener callbacks. Only the receiving Stub is given. Its onTransact checks the interface
 * token, reads arguments in order, calls the abstract method, then writes a no-exception header
 * followed by any result. Every handled call gets a reply, so callers wait for it. Listeners
 * arrive as binders and are converted through IInfoListener.Stub.asInterface before being passed
 * on.
 */
package android.diagnosis;

import android.diagnosis.datapackage.DiagDataPackage;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IDiagManager extends IInterface {
    boolean isEnabled();
    void setLevel(int level);
    byte[] getDiagData();
    byte[] getLogData();
    void upload(DiagDataPackage diagdata);
    boolean isSupported(int id);
    void startTest(int id);
    void registerListener(IInfoListener listener);
    void unregisterListener(IInfoListener listener);

    public static abstract class Stub extends Binder implements IDiagManager {
        private static final java.lang.String DESCRIPTOR = "android.diagnosis.IDiagManager";
        /**
         * Codes are fixed offsets from FIRST_CALL_TRANSACTION and do not follow the method order
         * above. For example, setLevel is FIRST_CALL_TRANSACTION + 5, which is 6, although it is
         * declared second. A client must send these exact numbers.
         */
        static final int TRANSACTION_isEnabled = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getDiagData = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getLogData = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_upload = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_isSupported = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_setLevel = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_startTest = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_unregisterListener = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_registerListener = (IBinder.FIRST_CALL_TRANSACTION + 8);

        public Stub()
        {
            this.attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder()
        {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException
        {
            switch (code)
            {
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Booleans travel as ints, 1 for true and 0 for false. The value is written after
                // the no-exception header so the caller can check for an error before reading it.
                case TRANSACTION_isEnabled:
                {
                    data.enforceInterface(DESCRIPTOR);
                    boolean enabled = isEnabled();
                    reply.writeNoException();
                    reply.writeInt(enabled ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getDiagData:
                {
                    data.enforceInterface(DESCRIPTOR );
                    byte[] rt = getDiagData();
                    reply.writeNoException();
                    // writeByteArray records the length before the bytes, so the caller reads back
                    // the whole array, and a null array is encoded as length -1.
                    reply.writeByteArray(rt);
                    return true;
                }
                case TRANSACTION_getLogData:
                {
                    data.enforceInterface(DESCRIPTOR );
                    byte[] rt = getLogData();
                    reply.writeNoException();
                    reply.writeByteArray(rt);
                    return true;
                }

                case TRANSACTION_upload: {
                    data.enforceInterface(DESCRIPTOR);
                    // Uses the same flag layout as elsewhere: 0 means no package and null is
                    // passed to upload; otherwise DiagDataPackage.CREATOR rebuilds the package
                    // from the remaining bytes.
                    android.diagnosis.datapackage.DiagDataPackage diagdata =
                                data.readInt() != 0 ?
                                android.diagnosis.datapackage.DiagDataPackage.CREATOR.createFromParcel(data)
                                : null;
                    upload(diagdata);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_isSupported: {
                    data.enforceInterface(DESCRIPTOR);
                    // The id is passed on exactly as read, with no range check at this level.
                    int id = data.readInt();
                    boolean supported = isSupported(id);
                    reply.writeNoException();
                    reply.writeInt(supported ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setLevel: {
                    data.enforceInterface(DESCRIPTOR);
                    int level = data.readInt();
                    setLevel(level);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startTest: {
                    data.enforceInterface(DESCRIPTOR);
                    int id = data.readInt();
                    startTest(id);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder gives a null listener. A binder from another process becomes
                    // an InfoListenerProxy, so invoking it makes a blocking call back to the
                    // sender.
                    IInfoListener listener = IInfoListener.Stub.asInterface(data.readStrongBinder());
                    unregisterListener(listener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // For a remote binder each call builds a new InfoListenerProxy, so the object
                    // given to registerListener and the one later given to unregisterListener are
                    // different instances.
                    IInfoListener listener = IInfoListener.Stub.asInterface(data.readStrongBinder());
                    registerListener(listener);
                    reply.writeNoException();
                    return true;
                }
            }

            // Codes not listed fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

    }
}
