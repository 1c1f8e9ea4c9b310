/*
 * Defines the event channel a diagnosis service uses to push updates back to a client. The events
 * are data values, mode, fault count, channel, item result, error and other codes, protocol,
 * state, progress, several on/off flags and three parcelable snapshots. The client extends Stub
 * and hands over its binder. The service calls asInterface and gets either the client object
 * itself or a Proxy. Proxy writes the token and arguments into a parcel and sends a one-way
 * transaction, and Stub.onTransact reads them back in the same order. No call returns a value.
 */
package com.draroren.lanvato.diagnose;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDiagnoseCallback extends IInterface {
    /**
     * Every callback method declares RemoteException, because a Proxy call can fail while it sends
     * the transaction.
     */
    void onDataReceived(int channel, int value) throws RemoteException;

    void onModeChanged(int mode) throws RemoteException;

    void onFaultCount(int count) throws RemoteException;

    void onChannelChanged(int channel) throws RemoteException;

    void onItemResult(int result) throws RemoteException;

    void onErrorCode(int code) throws RemoteException;

    void onProtocolChanged(int protocol) throws RemoteException;

    void onStateChanged(int state) throws RemoteException;

    void onProgress(int current, int total) throws RemoteException;

    void onPowerChanged(boolean poweredOn) throws RemoteException;

    void onConnectionChanged(boolean connected) throws RemoteException;

    void onAutoModeChanged(boolean enabled) throws RemoteException;

    void onEnabledChanged(boolean enabled) throws RemoteException;

    void onLoggingChanged(boolean enabled) throws RemoteException;

    void onReadyChanged(boolean ready) throws RemoteException;

    void onFlagReceived(boolean flag) throws RemoteException;

    void onRecordingChanged(boolean enabled) throws RemoteException;

    /**
     * signals may be null. Null travels as a 0 marker with no object bytes and arrives as null.
     */
    void onSignalsUpdated(VehicleSignals signals) throws RemoteException;

    void onNotesUpdated(VehicleNotes notes) throws RemoteException;

    void onCodeReceived(int code) throws RemoteException;

    void onTypeUpdated(VehicleType type) throws RemoteException;

    abstract class Stub extends Binder implements IDiagnoseCallback {
        /**
         * Interface token. Proxy writes it first in every call, and onTransact checks it with
         * enforceInterface before reading any argument.
         */
        private static final String DESCRIPTOR = "com.draroren.lanvato.diagnose.IDiagnoseCallback";

        public Stub() {
            // Registers this object under DESCRIPTOR so that asInterface, called in the same
            // process, finds it through queryLocalInterface.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. queryLocalInterface finds the attached object only when
         * the binder lives in this process, and calls then go straight to it with no parcels.
         * Otherwise a new Proxy wraps the binder and marshals every call.
         */
        public static IDiagnoseCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iface = binder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test keeps an object attached under this descriptor but of another
            // type from being cast. Such a binder falls through to a Proxy instead.
            if (iface != null && iface instanceof IDiagnoseCallback) {
                return (IDiagnoseCallback) iface;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each code pairs with the Proxy method that sends it, from 1 for onDataReceived to 21
            // for onTypeUpdated. Changing one side without the other delivers events to the wrong
            // method.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    // No case writes to reply: Proxy sends every code one-way with no reply
                    // parcel. channel is read first, then value, as Proxy writes them.
                    onDataReceived(data.readInt(), data.readInt());
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    onModeChanged(data.readInt());
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    onFaultCount(data.readInt());
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    onChannelChanged(data.readInt());
                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    onItemResult(data.readInt());
                    return true;
                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    onErrorCode(data.readInt());
                    return true;
                case 7:
                    data.enforceInterface(DESCRIPTOR);
                    onProtocolChanged(data.readInt());
                    return true;
                case 8:
                    data.enforceInterface(DESCRIPTOR);
                    onStateChanged(data.readInt());
                    return true;
                case 9:
                    data.enforceInterface(DESCRIPTOR);
                    // current is read before total, matching the write order in Proxy.onProgress.
                    onProgress(data.readInt(), data.readInt());
                    return true;
                case 10:
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans arrive as ints, and any nonzero int reads as true. Cases 11 to 17
                    // decode their flags the same way.
                    onPowerChanged(data.readInt() != 0);
                    return true;
                case 11:
                    data.enforceInterface(DESCRIPTOR);
                    onConnectionChanged(data.readInt() != 0);
                    return true;
                case 12:
                    data.enforceInterface(DESCRIPTOR);
                    onAutoModeChanged(data.readInt() != 0);
                    return true;
                case 13:
                    data.enforceInterface(DESCRIPTOR);
                    onEnabledChanged(data.readInt() != 0);
                    return true;
                case 14:
                    data.enforceInterface(DESCRIPTOR);
                    onLoggingChanged(data.readInt() != 0);
                    return true;
                case 15:
                    data.enforceInterface(DESCRIPTOR);
                    onReadyChanged(data.readInt() != 0);
                    return true;
                case 16:
                    data.enforceInterface(DESCRIPTOR);
                    onFlagReceived(data.readInt() != 0);
                    return true;
                case 17:
                    data.enforceInterface(DESCRIPTOR);
                    onRecordingChanged(data.readInt() != 0);
                    return true;
                case 18:
                    data.enforceInterface(DESCRIPTOR);
                    // The leading int says whether an object follows. A 0 yields null and nothing
                    // more is read. A nonzero value makes VehicleSignals.CREATOR build the object
                    // from the bytes Proxy wrote after its 1.
                    VehicleSignals signals = data.readInt() != 0 ? VehicleSignals.CREATOR.createFromParcel(data) : null;
                    onSignalsUpdated(signals);
                    return true;
                case 19:
                    data.enforceInterface(DESCRIPTOR);
                    // Same presence-marker layout as case 18, built with VehicleNotes.CREATOR.
                    VehicleNotes notes = data.readInt() != 0 ? VehicleNotes.CREATOR.createFromParcel(data) : null;
                    onNotesUpdated(notes);
                    return true;
                case 20:
                    data.enforceInterface(DESCRIPTOR);
                    onCodeReceived(data.readInt());
                    return true;
                case 21:
                    data.enforceInterface(DESCRIPTOR);
                    // Same presence-marker layout, built with VehicleType.CREATOR. Its code is 21,
                    // although onCodeReceived sits between it and the notes case.
                    VehicleType type = data.readInt() != 0 ? VehicleType.CREATOR.createFromParcel(data) : null;
                    onTypeUpdated(type);
                    return true;
                default:
                    // Unknown codes go to Binder's default handling, which returns false for codes
                    // it does not recognise.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Forwards each callback to a binder in another process. It writes the token and arguments
         * into a pooled parcel and sends them one-way under the code that Stub.onTransact expects.
         */
        private static class Proxy implements IDiagnoseCallback {
            /**
             * Binder of the receiving Stub. Every transact goes to it, and asBinder returns it.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void onDataReceived(int channel, int value) throws RemoteException {
                // Parcel.obtain takes a parcel from a shared pool. The finally block recycles it
                // whether transact returns or throws, so a failed send still gives the parcel
                // back.
                Parcel data = Parcel.obtain();
                try {
                    // The token comes first because the receiving onTransact checks it with
                    // enforceInterface before it reads any argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(channel);
                    data.writeInt(value);
                    // FLAG_ONEWAY makes transact return without waiting for the receiver. The
                    // reply is therefore null, and an exception thrown inside the receiver is not
                    // seen here, though the send itself can still throw RemoteException.
                    remote.transact(1, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onModeChanged(int mode) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Each single-int event follows the same pattern: token, one int, then a
                    // one-way transact with the event's own code, here 2.
                    data.writeInt(mode);
                    remote.transact(2, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onFaultCount(int count) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(count);
                    remote.transact(3, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onChannelChanged(int channel) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(channel);
                    remote.transact(4, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onItemResult(int result) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(result);
                    remote.transact(5, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onErrorCode(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(code);
                    remote.transact(6, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onProtocolChanged(int protocol) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(protocol);
                    remote.transact(7, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onStateChanged(int state) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(state);
                    remote.transact(8, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onProgress(int current, int total) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(current);
                    data.writeInt(total);
                    // current and then total, the order Stub case 9 reads them in.
                    remote.transact(9, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onPowerChanged(boolean poweredOn) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // true goes as 1 and false as 0. The receiver accepts any nonzero value as
                    // true.
                    data.writeInt(poweredOn ? 1 : 0);
                    remote.transact(10, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onConnectionChanged(boolean connected) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(connected ? 1 : 0);
                    remote.transact(11, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onAutoModeChanged(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(enabled ? 1 : 0);
                    remote.transact(12, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onEnabledChanged(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(enabled ? 1 : 0);
                    remote.transact(13, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onLoggingChanged(boolean logging) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(logging ? 1 : 0);
                    remote.transact(14, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onReadyChanged(boolean ready) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(ready ? 1 : 0);
                    remote.transact(15, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onFlagReceived(boolean flag) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(flag ? 1 : 0);
                    remote.transact(16, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onRecordingChanged(boolean recording) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(recording ? 1 : 0);
                    remote.transact(17, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onSignalsUpdated(VehicleSignals signals) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 followed by the object, or only 0 for null, which is the layout
                    // Stub case 18 expects.
                    if (signals != null) {
                        data.writeInt(1);
                        // Flag 0 here, unlike the service-side getters, because the object is an
                        // argument and not a return value.
                        signals.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(18, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onNotesUpdated(VehicleNotes notes) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same presence-marker layout, read by Stub case 19.
                    if (notes != null) {
                        data.writeInt(1);
                        notes.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(19, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onCodeReceived(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(code);
                    // Code 20 is onCodeReceived. It sits between the notes and type events in the
                    // numbering.
                    remote.transact(20, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onTypeUpdated(VehicleType type) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same presence-marker layout, read by Stub case 21.
                    if (type != null) {
                        data.writeInt(1);
                        type.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(21, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder, not this wrapper. Code that passes the
                // callback on or compares callbacks by binder then works with the receiver's real
                // binder.
                return remote;
            }
        }
    }
}
