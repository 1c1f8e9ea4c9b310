/*
 * Declares a one-way callback interface that carries vehicle-state values as single bytes, byte
 * arrays and one boolean, with a Binder stub for the receiving side and a private proxy for the
 * sending side. A sender gets an IVehicleCallback from Stub.asInterface: a binder living in the
 * same process is used directly, and any other binder is wrapped in RemoteProxy. Every callback
 * method in the proxy writes the interface token and its arguments into a pooled parcel, sends it
 * with a fixed code and FLAG_ONEWAY, and recycles the parcel. onTransact checks the token, reads
 * the arguments back in the same order and calls the subclass. Codes and argument order on both
 * sides must stay in step.
 */
package com.draroren.lanvato.vehicle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Transaction codes are fixed by the switch in Stub.onTransact and by the constants in
 * RemoteProxy, not by the alphabetical order of these declarations. Methods can be reordered here,
 * but a code changed on only one side would deliver data to whichever method owns that code on the
 * other side.
 */
public interface IVehicleCallback extends IInterface {
    void setAirState(byte state) throws RemoteException;

    /**
     * This is the only value that is not a byte. It travels as an int, 1 for true and 0 for false.
     */
    void setAutoMode(boolean enabled) throws RemoteException;

    void setBlob(byte[] data) throws RemoteException;

    void setBrightness(byte level) throws RemoteException;

    void setConfigData(byte[] data) throws RemoteException;

    void setDiagnosticData(byte[] data) throws RemoteException;

    /**
     * The eleven bytes travel in parameter order and are read back by position. Renaming or
     * reordering parameters changes which value lands in which argument on the receiving side.
     */
    void setDoorState(byte leftFront, byte rightFront, byte leftRear, byte rightRear, byte left, byte right, byte up, byte down, byte charge, byte status, byte value) throws RemoteException;

    void setEventData(byte[] data) throws RemoteException;

    void setFanSpeed(byte level) throws RemoteException;

    void setFirmwareData(byte[] data) throws RemoteException;

    void setFlag(byte flag) throws RemoteException;

    void setGear(byte gear) throws RemoteException;

    void setHornState(byte state) throws RemoteException;

    void setLightState(byte state) throws RemoteException;

    void setLockState(byte state) throws RemoteException;

    void setMapData(byte[] data) throws RemoteException;

    void setMirrorState(byte state) throws RemoteException;

    void setPayload(byte[] data) throws RemoteException;

    /**
     * The command byte is written before the array and read back in that same order.
     */
    void setRawData(byte command, byte[] data) throws RemoteException;

    void setSeatState(byte state) throws RemoteException;

    void setSensorData(byte[] data) throws RemoteException;

    void setStatusBlock(byte[] data) throws RemoteException;

    void setSunroofState(byte state) throws RemoteException;

    void setTelemetryData(byte[] data) throws RemoteException;

    void setTemperature(byte temp) throws RemoteException;

    void setVinData(byte[] data) throws RemoteException;

    void setVolume(byte level) throws RemoteException;

    /**
     * The five bytes are positional, just as in setDoorState.
     */
    void setWindowState(byte driver, byte passenger, byte rearLeft, byte rearRight, byte position) throws RemoteException;

    void setWiperState(byte state) throws RemoteException;

    /**
     * Subclasses implement the callback methods, and the stub turns incoming transactions into
     * calls on them. When a call comes through a remote proxy, the implementation runs on a binder
     * thread of this process after the sender has already returned.
     */
    public static abstract class Stub extends Binder implements IVehicleCallback {
        public Stub() {
            // Registering the descriptor makes queryLocalInterface in asInterface return this
            // object to same-process callers, so they skip parceling entirely.
            attachInterface(this, "com.draroren.lanvato.vehicle.IVehicleCallback");
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel _data, Parcel _reply, int flags) throws RemoteException {
            // The descriptor query is answered with the descriptor before any token check.
            if (code != IBinder.INTERFACE_TRANSACTION) {
                // Each case consumes the interface token first, because the proxy writes it before
                // any argument. It then reads values with the same types and order the proxy
                // wrote. No case writes to _reply, which matches the null reply parcel every proxy
                // call passes.
                switch (code) {
                    case 1:
                        // enforceInterface throws SecurityException when the token is not this
                        // descriptor, so a parcel built for another interface never reaches an
                        // implementation method.
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        // createByteArray returns null when the sender wrote a null array and an
                        // empty array for a zero-length one, so implementations receiving arrays
                        // have to accept both.
                        setEventData(_data.createByteArray());
                        return true;
                    case 2:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        setSunroofState(_data.readByte());
                        return true;
                    case 3:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        setPayload(_data.createByteArray());
                        return true;
                    case 4:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        setStatusBlock(_data.createByteArray());
                        return true;
                    case 5:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        // Arguments are evaluated left to right, so the five readByte calls fill
                        // driver, passenger, rearLeft, rearRight and position in the order the
                        // proxy wrote them.
                        setWindowState(_data.readByte(), _data.readByte(), _data.readByte(), _data.readByte(), _data.readByte());
                        return true;
                    case 6:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        // Any nonzero int becomes true. The proxy only ever sends 1 or 0, so 1
                        // maps to true and 0 to false.
                        setAutoMode(_data.readInt() != 0);
                        return true;
                    case 7:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        setBlob(_data.createByteArray());
                        return true;
                    case 8:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        setTelemetryData(_data.createByteArray());
                        return true;
                    case 9:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        setSensorData(_data.createByteArray());
                        return true;
                    case 10:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        setFirmwareData(_data.createByteArray());
                        return true;
                    case 11:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        // writeByte stores a byte as a four-byte int, and readByte keeps the low
                        // eight bits before casting. A sent -1 therefore arrives as 0xFF and is
                        // cast back to -1, so the sign survives.
                        setFanSpeed(_data.readByte());
                        return true;
                    case 12:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        // The command byte has to be read before the array, because the proxy
                        // writes it first. Reading the array first would misalign every value
                        // after the token.
                        setRawData(_data.readByte(), _data.createByteArray());
                        return true;
                    case 13:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        setGear(_data.readByte());
                        return true;
                    case 14:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        setDiagnosticData(_data.createByteArray());
                        return true;
                    case 15:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        setSeatState(_data.readByte());
                        return true;
                    case 16:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        setVolume(_data.readByte());
                        return true;
                    case 17:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        setMapData(_data.createByteArray());
                        return true;
                    case 18:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        setWiperState(_data.readByte());
                        return true;
                    case 19:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        setTemperature(_data.readByte());
                        return true;
                    case 20:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        setLockState(_data.readByte());
                        return true;
                    case 21:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        // Eleven reads fill leftFront through value by position, which is the same
                        // order the proxy writes them in.
                        setDoorState(_data.readByte(), _data.readByte(), _data.readByte(), _data.readByte(), _data.readByte(), _data.readByte(), _data.readByte(), _data.readByte(), _data.readByte(), _data.readByte(), _data.readByte());
                        return true;
                    case 22:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        setFlag(_data.readByte());
                        return true;
                    case 23:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        setConfigData(_data.createByteArray());
                        return true;
                    case 24:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        setBrightness(_data.readByte());
                        return true;
                    case 25:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        setLightState(_data.readByte());
                        return true;
                    case 26:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        setVinData(_data.createByteArray());
                        return true;
                    case 27:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        setHornState(_data.readByte());
                        return true;
                    case 28:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        setMirrorState(_data.readByte());
                        return true;
                    case 29:
                        _data.enforceInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
                        setAirState(_data.readByte());
                        return true;
                    default:
                        // Codes outside 1 to 29, other than the descriptor query, fall through to
                        // Binder.onTransact, which returns false for codes it does not handle.
                        return super.onTransact(code, _data, _reply, flags);
                }
            } else {
                // The descriptor written here is what a caller of getInterfaceDescriptor receives
                // for this binder.
                _reply.writeString("com.draroren.lanvato.vehicle.IVehicleCallback");
                return true;
            }
        }

        /**
         * Returns null for a null binder, the stub itself when the binder belongs to this process,
         * and a new RemoteProxy otherwise.
         */
        public static IVehicleCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface finds the object registered by attachInterface under this
            // descriptor. Only a binder in the calling process has one; a binder from another
            // process yields null here.
            IInterface iin = obj.queryLocalInterface("com.draroren.lanvato.vehicle.IVehicleCallback");
            // The instanceof test stops an object registered under this descriptor but of another
            // type from being cast. Such a binder is wrapped in a proxy instead.
            if (iin == null || !(iin instanceof IVehicleCallback)) {
                return new RemoteProxy(obj);
            }
            // A local stub is called directly. Calls then run synchronously on the caller's
            // thread, and exceptions thrown by the implementation reach the caller, unlike calls
            // through the one-way proxy.
            return (IVehicleCallback) iin;
        }

        /**
         * The only field is the target binder. Each call obtains, fills and recycles its own
         * parcel, so no parcel outlives a single method call.
         */
        private static class RemoteProxy implements IVehicleCallback {
            /**
             * Target of every transaction. Binder delivers one-way calls to the same binder object
             * in the order they were sent, so a sequence of proxy calls is handled in that
             * sequence.
             */
            private IBinder remote;

            RemoteProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setStatusBlock(byte[] data) throws RemoteException {
                // Parcel.obtain takes a parcel from a shared pool. The finally block returns it
                // even when writing or transact throws.
                Parcel _data = Parcel.obtain();
                try {
                    // The token goes first because the stub's enforceInterface reads it before any
                    // argument.
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    // A null array is written with a length of -1 and arrives as null. A
                    // zero-length array arrives as an empty array.
                    _data.writeByteArray(data);
                    // With IBinder.FLAG_ONEWAY transact returns without waiting for the
                    // callee, so no reply parcel is needed. Exceptions thrown by the
                    // implementation are not reported back. A dead binder still surfaces here as a
                    // RemoteException.
                    this.remote.transact(4, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // transact has finished with the parcel by the time it returns, so recycling
                    // here does not cut the message short. The parcel must not be used after this
                    // call.
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setConfigData(byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    _data.writeByteArray(data);
                    // Code 23 must equal the case that calls setConfigData in onTransact.
                    this.remote.transact(23, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setDoorState(byte leftFront, byte rightFront, byte leftRear, byte rightRear, byte left, byte right, byte up, byte down, byte charge, byte status, byte value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    // Each byte is written as a four-byte int, so the eleven values take 44 bytes
                    // after the token. The order must match the eleven reads in case 21.
                    _data.writeByte(leftFront);
                    _data.writeByte(rightFront);
                    _data.writeByte(leftRear);
                    _data.writeByte(rightRear);
                    _data.writeByte(left);
                    _data.writeByte(right);
                    _data.writeByte(up);
                    _data.writeByte(down);
                    _data.writeByte(charge);
                    _data.writeByte(status);
                    _data.writeByte(value);
                    // Code 21 is the only case that reads eleven bytes.
                    this.remote.transact(21, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setRawData(byte command, byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    // command comes before data on the wire, matching the stub's readByte followed
                    // by createByteArray.
                    _data.writeByte(command);
                    _data.writeByteArray(data);
                    this.remote.transact(12, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                // Returns the wrapped binder, not this proxy, so equality checks and death
                // registrations act on the underlying connection.
                return this.remote;
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setSunroofState(byte state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    // No range check is applied, so any byte from -128 to 127 reaches the receiver
                    // unchanged.
                    _data.writeByte(state);
                    // Code 2 is the receiving case that calls setSunroofState.
                    this.remote.transact(2, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setVolume(byte level) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    // The level is passed through as given. Any clamping to a valid range has to
                    // happen in the implementation behind the stub.
                    _data.writeByte(level);
                    this.remote.transact(16, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setGear(byte gear) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    _data.writeByte(gear);
                    // Code 13 carries a single byte.
                    this.remote.transact(13, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setEventData(byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    _data.writeByteArray(data);
                    // Code 1, the lowest code in the switch, dispatches to setEventData.
                    this.remote.transact(1, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setBrightness(byte level) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    _data.writeByte(level);
                    // Code 24 carries a single byte, read back with readByte.
                    this.remote.transact(24, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setSeatState(byte state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    _data.writeByte(state);
                    // Code 15 is the receiving case that calls setSeatState.
                    this.remote.transact(15, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setAutoMode(boolean enabled) throws RemoteException {
                int enabledFlag;
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    // The boolean is sent as an int, 1 or 0. The stub maps any nonzero value back
                    // to true.
                    if (enabled) {
                        enabledFlag = 1;
                    } else {
                        enabledFlag = 0;
                    }
                    _data.writeInt(enabledFlag);
                    // Code 6 is the only case that reads an int instead of a byte.
                    this.remote.transact(6, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setFlag(byte flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    _data.writeByte(flag);
                    // Code 22 carries a single byte, read back with readByte.
                    this.remote.transact(22, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setHornState(byte state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    _data.writeByte(state);
                    // Code 27 is the receiving case that calls setHornState.
                    this.remote.transact(27, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setMirrorState(byte state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    _data.writeByte(state);
                    // Code 28 carries a single byte.
                    this.remote.transact(28, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setAirState(byte state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    _data.writeByte(state);
                    // Code 29 is the highest code that onTransact handles. A new callback would
                    // need a code above it on both sides.
                    this.remote.transact(29, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setTemperature(byte temp) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    // Negative values survive the trip. For example, -40 is written as the int
                    // -40, masked to 0xD8 on read and cast back to -40.
                    _data.writeByte(temp);
                    this.remote.transact(19, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setFanSpeed(byte level) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    _data.writeByte(level);
                    // Code 11 carries a single byte.
                    this.remote.transact(11, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setPayload(byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    _data.writeByteArray(data);
                    // Code 3 is the receiving case that calls setPayload.
                    this.remote.transact(3, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setBlob(byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    _data.writeByteArray(data);
                    // Code 7 is the receiving case that calls setBlob.
                    this.remote.transact(7, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setWiperState(byte state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    _data.writeByte(state);
                    // Code 18 carries a single byte.
                    this.remote.transact(18, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setLightState(byte state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    _data.writeByte(state);
                    // Code 25 carries a single byte.
                    this.remote.transact(25, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setLockState(byte state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    _data.writeByte(state);
                    // Code 20 is the receiving case that calls setLockState.
                    this.remote.transact(20, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setWindowState(byte driver, byte passenger, byte rearLeft, byte rearRight, byte position) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    // The order here must match the five reads in case 5: driver, passenger,
                    // rearLeft, rearRight, position.
                    _data.writeByte(driver);
                    _data.writeByte(passenger);
                    _data.writeByte(rearLeft);
                    _data.writeByte(rearRight);
                    _data.writeByte(position);
                    // Code 5 is the receiving case that calls setWindowState.
                    this.remote.transact(5, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setFirmwareData(byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    // The whole array is copied into one parcel and one transaction. Nothing here
                    // splits a large array into pieces.
                    _data.writeByteArray(data);
                    this.remote.transact(10, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setDiagnosticData(byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    _data.writeByteArray(data);
                    // Code 14 is the receiving case that calls setDiagnosticData.
                    this.remote.transact(14, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setSensorData(byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    _data.writeByteArray(data);
                    // Code 9 is the receiving case that calls setSensorData.
                    this.remote.transact(9, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setTelemetryData(byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    _data.writeByteArray(data);
                    // Code 8 is the receiving case that calls setTelemetryData.
                    this.remote.transact(8, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setVinData(byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    _data.writeByteArray(data);
                    // Code 26 is the receiving case that calls setVinData.
                    this.remote.transact(26, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.draroren.lanvato.vehicle.IVehicleCallback
            public void setMapData(byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.vehicle.IVehicleCallback");
                    // As with the other array calls, a null array is written with a length of -1
                    // and reaches the implementation as null.
                    _data.writeByteArray(data);
                    // Code 17 is the receiving case that calls setMapData.
                    this.remote.transact(17, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
