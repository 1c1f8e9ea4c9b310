/*
 * Serves the binder side of a diagnosis service. Clients register or remove two kinds of callback,
 * start and stop a diagnosis, clear faults, pick a test item, channel or protocol, set several
 * modes, send commands and parameters, and query readiness, connection and three parcelable
 * snapshots. A concrete Stub subclass implements the interface. onTransact checks the token, reads
 * the arguments for the code, calls the method and writes the reply. Void calls reply with only
 * the no-exception header. Boolean queries add an int, 1 or 0. The getters add a presence int,
 * followed by the object when it is not null.
 */
package com.draroren.lanvato.diagnose;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDiagnose extends IInterface {
    void registerCallback(IDiagnoseCallback callback);

    void unregisterCallback(IDiagnoseCallback callback);

    void registerLogicCallback(IDiagnoseLogicCallback callback);

    void unregisterLogicCallback(IDiagnoseLogicCallback callback);

    void startDiagnosis();

    void stopDiagnosis();

    void clearFaults();

    void setTestItem(int itemId);

    void setReportMode(int mode);

    boolean isReady();

    boolean isConnected();

    void setAutoMode(boolean enabled);

    void setRecording(boolean enabled);

    void setLogging(boolean enabled);

    void setBaudRate(int baudRate);

    void setDebugEnabled(boolean enabled);

    void selectChannel(int channel);

    void selectProtocol(int protocol);

    void sendCommand(int id, String data);

    void setParameter(int key, int value);

    /**
     * These three getters may return null. Stub sends null as a lone 0 marker, and the caller
     * reads it back as null.
     */
    VehicleType getType();

    VehicleNotes getNotes();

    VehicleSignals getSignals();

    abstract class Stub extends Binder implements IDiagnose {
        /**
         * Interface token checked by enforceInterface at the start of every numbered case. A
         * caller that writes any other token is rejected.
         */
        private static final String DESCRIPTOR = "com.draroren.lanvato.diagnose.IDiagnose";

        public Stub() {
            // Registers this object under DESCRIPTOR, so a descriptor query made in the same
            // process returns it without a parcel round trip.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes are fixed numbers that callers must match, not declaration order. Codes 1 to 3
            // are the getters, 8 and 14 are the boolean queries, and 10, 11, 22 and 23 are the
            // register and unregister pairs.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    VehicleSignals signals = getSignals();
                    // The caller reads the no-exception header before any payload, so it must be
                    // written ahead of the result.
                    reply.writeNoException();
                    if (signals != null) {
                        // A leading 1 tells the caller that an object follows. With 0, nothing
                        // more is written and the caller reads null. The notes and type cases
                        // below use the same layout.
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks this write as a method result, which
                        // a parcelable may use to release resources once it has been written.
                        signals.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    VehicleNotes notes = getNotes();
                    reply.writeNoException();
                    if (notes != null) {
                        reply.writeInt(1);
                        notes.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    VehicleType type = getType();
                    reply.writeNoException();
                    if (type != null) {
                        reply.writeInt(1);
                        type.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    selectChannel(data.readInt());
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    setTestItem(data.readInt());
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    selectProtocol(data.readInt());
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface(DESCRIPTOR);
                    setReportMode(data.readInt());
                    reply.writeNoException();
                    return true;
                case 8:
                    data.enforceInterface(DESCRIPTOR);
                    boolean ready = isReady();
                    reply.writeNoException();
                    // Boolean results travel as an int: 1 for true, 0 for false.
                    reply.writeInt(ready ? 1 : 0);
                    return true;
                case 9:
                    data.enforceInterface(DESCRIPTOR);
                    stopDiagnosis();
                    reply.writeNoException();
                    return true;
                case 10:
                    data.enforceInterface(DESCRIPTOR);
                    // readStrongBinder gives the caller's callback binder, and asInterface turns
                    // it into either the local object or a proxy. A null binder becomes a null
                    // callback that is passed on as is.
                    unregisterCallback(IDiagnoseCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 11:
                    data.enforceInterface(DESCRIPTOR);
                    registerCallback(IDiagnoseCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 12:
                    data.enforceInterface(DESCRIPTOR);
                    clearFaults();
                    reply.writeNoException();
                    return true;
                case 13:
                    data.enforceInterface(DESCRIPTOR);
                    startDiagnosis();
                    reply.writeNoException();
                    return true;
                case 14:
                    data.enforceInterface(DESCRIPTOR);
                    boolean connected = isConnected();
                    reply.writeNoException();
                    reply.writeInt(connected ? 1 : 0);
                    return true;
                case 15:
                    data.enforceInterface(DESCRIPTOR);
                    // Boolean arguments arrive as ints. Any nonzero value counts as true, so a 2
                    // turns debugging on just as a 1 does.
                    setDebugEnabled(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 16:
                    data.enforceInterface(DESCRIPTOR);
                    setRecording(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 17:
                    data.enforceInterface(DESCRIPTOR);
                    setAutoMode(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 18:
                    data.enforceInterface(DESCRIPTOR);
                    setLogging(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 19:
                    data.enforceInterface(DESCRIPTOR);
                    setBaudRate(data.readInt());
                    reply.writeNoException();
                    return true;
                case 20:
                    data.enforceInterface(DESCRIPTOR);
                    // id is read before data, so the caller must write the int first and the
                    // string second.
                    sendCommand(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                case 21:
                    data.enforceInterface(DESCRIPTOR);
                    // The two ints are read as key, then value, in the order the caller wrote
                    // them.
                    setParameter(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 22:
                    data.enforceInterface(DESCRIPTOR);
                    unregisterLogicCallback(IDiagnoseLogicCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 23:
                    data.enforceInterface(DESCRIPTOR);
                    // Logic callbacks are unwrapped by their own asInterface and kept apart from
                    // the plain callbacks handled by codes 10 and 11.
                    registerLogicCallback(IDiagnoseLogicCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                default:
                    // Any other code goes to Binder's own handling, which serves the standard
                    // system transactions and returns false for codes it does not know.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
