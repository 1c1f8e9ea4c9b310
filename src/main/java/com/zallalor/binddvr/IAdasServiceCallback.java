/*
 * Binder interface through which a remote process pushes processing results, lane flags, a warning
 * level, a distance, a speed and an enabled flag to a listener. A sender gets a Proxy from
 * Stub.asInterface. Each Proxy call writes its arguments into a Parcel and sends it with
 * FLAG_ONEWAY, so the caller never waits for or reads a reply. On the receiving side,
 * Stub.onTransact checks the interface token, reads the arguments back in the same order and calls
 * the matching method of a Stub subclass. Transaction codes and argument order must match on both
 * sides.
 */
package com.zallalor.binddvr;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.zallalor.coreadas.ProcessResult;

public interface IAdasServiceCallback extends IInterface {

    void onResultReady(ProcessResult result) throws RemoteException;

    void onLaneStatusChanged(boolean leftActive, boolean rightActive) throws RemoteException;

    void onWarningLevel(int newLevel) throws RemoteException;

    void onDistanceChanged(int equivalentDistance) throws RemoteException;

    void onSpeedChanged(int currentSpeed) throws RemoteException;

    void onEnabledChanged(boolean isEnable) throws RemoteException;

    abstract class Stub extends Binder implements IAdasServiceCallback {

        /**
         * Token written first in every request Parcel and checked by enforceInterface on receipt,
         * so a peer speaking a different interface is rejected instead of dispatched; it is also
         * the answer to INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = "com.zallalor.binddvr.IAdasServiceCallback";
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION and do not follow declaration order
         * (onWarningLevel is +0, onResultReady +4); onTransact routes on the number alone, so both
         * peers must agree on every value.
         */
        static final int TRANSACTION_onResultReady = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_onLaneStatusChanged = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_onWarningLevel = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onDistanceChanged = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_onSpeedChanged = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onEnabledChanged = (IBinder.FIRST_CALL_TRANSACTION + 5);

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in the same
            // process returns it directly instead of a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local Stub when the binder lives in this process,
         * and otherwise a Proxy that marshals each call over the binder.
         */
        public static IAdasServiceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IAdasServiceCallback) {
                return (IAdasServiceCallback) iin;
            }
            return new Proxy(obj);
        }

        /**
         * Returns the fallback that Proxy methods call when transact returns false; it is whatever
         * was assigned to Proxy.sDefaultImpl, null by default.
         */
        public static IAdasServiceCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onWarningLevel: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onWarningLevel(data.readInt());
                    return true;
                }
                case TRANSACTION_onSpeedChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onSpeedChanged(data.readInt());
                    return true;
                }
                case TRANSACTION_onLaneStatusChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    // Each flag arrives as an int, and any non-zero value counts as true. Java
                    // evaluates arguments left to right, so the first int read is the left flag,
                    // matching the Proxy's write order.
                    this.onLaneStatusChanged(0 != data.readInt(), 0 != data.readInt());
                    return true;
                }
                case TRANSACTION_onDistanceChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onDistanceChanged(data.readInt());
                    return true;
                }
                case TRANSACTION_onResultReady: {
                    data.enforceInterface(DESCRIPTOR);
                    ProcessResult _arg0 = null;
                    // A leading int tells whether a ProcessResult follows: 0 means the sender
                    // passed null and the listener receives null; otherwise the object is rebuilt
                    // through its CREATOR.
                    if (0 != data.readInt()) {
                        _arg0 = ProcessResult.CREATOR.createFromParcel(data);
                    }
                    this.onResultReady(_arg0);
                    return true;
                }
                case TRANSACTION_onEnabledChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onEnabledChanged(0 != data.readInt());
                    return true;
                }
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client-side object that turns each interface call into a one-way transaction on mRemote.
         */
        private static class Proxy implements IAdasServiceCallback {

            /**
             * Static, so it is shared by every proxy of this interface; when set, it receives
             * calls whose transact returned false.
             */
            public static IAdasServiceCallback sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, not this proxy.
                return mRemote;
            }

            @Override
            public void onWarningLevel(int newLevel) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(newLevel);
                    // FLAG_ONEWAY with a null reply lets transact return without waiting for the
                    // receiver to run. Only when transact returns false is the same call repeated
                    // on the default implementation, if one is set.
                    if (!this.mRemote.transact(Stub.TRANSACTION_onWarningLevel, _data, null, Stub.FLAG_ONEWAY)
                            && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onWarningLevel(newLevel);
                    }
                } finally {
                    // The Parcel comes from a pool, so it is returned in finally even when
                    // transact throws RemoteException.
                    _data.recycle();
                }
            }

            @Override
            public void onSpeedChanged(int currentSpeed) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(currentSpeed);
                    if (!this.mRemote.transact(Stub.TRANSACTION_onSpeedChanged, _data, null, Stub.FLAG_ONEWAY)
                            && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onSpeedChanged(currentSpeed);
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onLaneStatusChanged(boolean leftActive, boolean rightActive) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written as 1 or 0, left flag first, which is the order onTransact reads
                    // them.
                    _data.writeInt(leftActive ? 1 : 0);
                    _data.writeInt(rightActive ? 1 : 0);
                    if (!this.mRemote.transact(Stub.TRANSACTION_onLaneStatusChanged, _data, null, Stub.FLAG_ONEWAY)
                            && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onLaneStatusChanged(leftActive, rightActive);
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onDistanceChanged(int equivalentDistance) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(equivalentDistance);
                    if (!this.mRemote.transact(Stub.TRANSACTION_onDistanceChanged, _data, null, Stub.FLAG_ONEWAY)
                            && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onDistanceChanged(equivalentDistance);
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onResultReady(ProcessResult result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the presence flag that onTransact tests before reading a
                    // ProcessResult; a null result sends only the 0.
                    if (result != null) {
                        _data.writeInt(1);
                        result.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (!this.mRemote.transact(Stub.TRANSACTION_onResultReady, _data, null, Stub.FLAG_ONEWAY)
                            && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onResultReady(result);
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onEnabledChanged(boolean isEnable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isEnable ? 1 : 0);
                    if (!this.mRemote.transact(Stub.TRANSACTION_onEnabledChanged, _data, null, Stub.FLAG_ONEWAY)
                            && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onEnabledChanged(isEnable);
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Implements every callback as a no-op, and asBinder returns null because no binder backs it.
     */
    class Default implements IAdasServiceCallback {

        @Override
        public void onResultReady(ProcessResult result) {
        }

        @Override
        public void onLaneStatusChanged(boolean leftActive, boolean rightActive) {
        }

        @Override
        public void onWarningLevel(int newLevel) {
        }

        @Override
        public void onDistanceChanged(int equivalentDistance) {
        }

        @Override
        public void onSpeedChanged(int currentSpeed) {
        }

        @Override
        public void onEnabledChanged(boolean isEnable) {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
