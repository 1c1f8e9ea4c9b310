/*
 * Defines a one-way binder callback through which frames, buffers, error codes, state, progress
 * and completion reach a listener that registers with IRobot.Stub. Stub is the listener's side:
 * onTransact checks the token, unpacks the single argument, calls the matching method and writes
 * nothing back. asInterface gives callers either the local Stub or a RobotCallbackProxy. Each
 * proxy method obtains a parcel, writes the token and one argument, sends it with FLAG_ONEWAY and
 * recycles the parcel, so a sender never waits for the listener to finish.
 */
package com.draroren.lanvato.vehicle.robot;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRobotCallback extends IInterface {

    void onFrameReceived(byte[] data) throws RemoteException;

    void onBufferReceived(byte[] data) throws RemoteException;

    void onErrorCode(byte errorCode) throws RemoteException;

    void onStateChanged(byte state) throws RemoteException;

    void onProgress(byte progress) throws RemoteException;

    void onCompleted(byte success) throws RemoteException;

    abstract class Stub extends Binder implements IRobotCallback {
        /**
         * The proxy writes this token first, and the Stub checks it with enforceInterface before
         * reading any argument.
         */
        private static final String DESCRIPTOR = "com.draroren.lanvato.vehicle.robot.IRobotCallback";
        /**
         * Each proxy method sends one of these codes and onTransact dispatches on the same value,
         * so the two sets must stay in step. Codes 1 and 2 carry byte arrays, and codes 3 to 6
         * carry single bytes.
         */
        private static final int TRANSACTION_onBufferReceived = 2;
        private static final int TRANSACTION_onCompleted = 6;
        private static final int TRANSACTION_onErrorCode = 3;
        private static final int TRANSACTION_onFrameReceived = 1;
        private static final int TRANSACTION_onProgress = 5;
        private static final int TRANSACTION_onStateChanged = 4;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the Stub itself when the listener is in this process,
         * so those calls skip parceling. Otherwise it returns a fresh RobotCallbackProxy.
         */
        public static IRobotCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof IRobotCallback)) {
                return new RobotCallbackProxy(obj);
            }
            return (IRobotCallback) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onFrameReceived:
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray reads the length that writeByteArray wrote and then that
                    // many bytes. An array sent as null comes back as null, and an empty array
                    // comes back as a zero-length array.
                    onFrameReceived(data.createByteArray());
                    // Returning true without touching reply suits the one-way proxy, which passes
                    // no reply parcel.
                    return true;
                case TRANSACTION_onBufferReceived:
                    data.enforceInterface(DESCRIPTOR);
                    onBufferReceived(data.createByteArray());
                    return true;
                case TRANSACTION_onErrorCode:
                    data.enforceInterface(DESCRIPTOR);
                    onErrorCode(data.readByte());
                    return true;
                case TRANSACTION_onStateChanged:
                    data.enforceInterface(DESCRIPTOR);
                    onStateChanged(data.readByte());
                    return true;
                case TRANSACTION_onProgress:
                    data.enforceInterface(DESCRIPTOR);
                    onProgress(data.readByte());
                    return true;
                case TRANSACTION_onCompleted:
                    data.enforceInterface(DESCRIPTOR);
                    // The success flag travels as a raw byte rather than a boolean, so the
                    // listener sees the exact value the sender wrote.
                    onCompleted(data.readByte());
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Holds the listener's remote binder; every method serialises through it, and none reads a
         * reply.
         */
        private static class RobotCallbackProxy implements IRobotCallback {
            private IBinder remote;

            RobotCallbackProxy(IBinder obj) {
                remote = obj;
            }

            @Override
            public void onFrameReceived(byte[] data) throws RemoteException {
                // Parcels come from a pool; the finally block returns this one even when transact
                // throws RemoteException.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(data);
                    // FLAG_ONEWAY makes transact return without waiting for onFrameReceived to run
                    // on the listener.
                    remote.transact(TRANSACTION_onFrameReceived, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onBufferReceived(byte[] buffer) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(buffer);
                    remote.transact(TRANSACTION_onBufferReceived, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onErrorCode(byte errorCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(errorCode);
                    remote.transact(TRANSACTION_onErrorCode, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onStateChanged(byte state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(state);
                    remote.transact(TRANSACTION_onStateChanged, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onProgress(byte value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(value);
                    remote.transact(TRANSACTION_onProgress, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onCompleted(byte success) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(success);
                    remote.transact(TRANSACTION_onCompleted, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder, whereas Stub.asBinder returns the Stub
                // itself. Callers therefore get the listener's own binder whichever form they
                // hold.
                return remote;
            }
        }
    }
}
