/*
 * Carries small state updates from one process to a listener in another over Binder, as
 * twenty-seven one-way calls taking bytes, booleans, byte arrays or a long and an int. A sender
 * wraps the listener's IBinder with Stub.asInterface. For a remote binder it gets a Proxy, which
 * writes the interface token and the arguments into a Parcel and sends it under a fixed
 * transaction code. The listener subclasses Stub, whose onTransact checks the token, reads the
 * values back in the same order and calls the matching notify method. The codes and the field
 * order are the whole contract, so both sides must change together.
 */
package com.draroren.lanvato.vehicle.vehicleset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each method is a notification with no return value. An implementation is called on a Binder
 * thread of its own process when the caller is remote. It is called directly on the caller's
 * thread when asInterface returned the local Stub.
 */
public interface IVehicleSetCallback extends IInterface {
    /**
     * Array parameters may arrive as null when the sender passed null, because the Parcel keeps
     * that distinction and createByteArray returns null for it.
     */
    void notifyBytesA(byte[] bytes) throws RemoteException;

    void notifyBytesC(byte[] bytes) throws RemoteException;

    void notifyByteC0(byte value) throws RemoteException;

    void notifyByteD1(byte value) throws RemoteException;

    void notifyByteF(byte value) throws RemoteException;

    void notifyBytesF(byte[] bytes) throws RemoteException;

    void notifyFlagF0(boolean flag) throws RemoteException;

    void notifyFlagI(boolean flag) throws RemoteException;

    void notifyByteJ(byte value) throws RemoteException;

    void notifyByteK0(byte value) throws RemoteException;

    void notifyByteK1(byte value) throws RemoteException;

    void notifyFlagM1(boolean flag) throws RemoteException;

    /**
     * The seven bytes travel as separate Parcel entries in argument order, so s1 is always written
     * and read first. Reordering these parameters changes which value the listener sees in each
     * slot.
     */
    void notifySevenBytes(byte s1, byte s2, byte s3, byte s4, byte s5, byte s6, byte s7) throws RemoteException;

    /**
     * Booleans and bytes are interleaved on the wire exactly as in this parameter list: two ints,
     * two bytes, then two ints.
     */
    void notifyMixedState(boolean r1, boolean r2, byte s1, byte s2, boolean r3, boolean r4) throws RemoteException;

    void notifySevenFlags(boolean f1, boolean f2, boolean f3, boolean f4, boolean f5, boolean f6, boolean f7) throws RemoteException;

    void notifyByteB2(byte b) throws RemoteException;

    /**
     * The long is written before the int and must be read in that order, because the Parcel
     * carries no field tags.
     */
    void notifyTimestamped(long value, int count) throws RemoteException;

    void notifyByteI0(byte b) throws RemoteException;

    void notifyByteJ1(byte b) throws RemoteException;

    void notifyByteL0(byte b) throws RemoteException;

    void notifyBytesQ(byte[] bytes) throws RemoteException;

    void notifyBytesS(byte[] bytes) throws RemoteException;

    void notifyFlagT1(boolean flag) throws RemoteException;

    void notifyFlagV(boolean flag) throws RemoteException;

    void notifyBytesV(byte[] bytes) throws RemoteException;

    void notifyBytesW(byte[] bytes) throws RemoteException;

    void notifyBytesY(byte[] bytes) throws RemoteException;

    /**
     * A listener extends this class and implements the notify methods. The Stub itself is the
     * Binder object that other processes reach, and its onTransact turns incoming Parcels back
     * into method calls.
     */
    public static abstract class Stub extends Binder implements IVehicleSetCallback {
        /**
         * Written as the interface token at the head of every outgoing Parcel and checked by
         * enforceInterface on receipt, so a Parcel meant for a different interface is rejected
         * before any field is read. It is also the key that attachInterface registers for
         * queryLocalInterface.
         */
        private static final String DESCRIPTOR = "com.draroren.lanvato.vehicle.vehicleset.IVehicleSetCallback";

        /**
         * Stands in for the listener on the client side when the listener lives in another
         * process. Each method turns its arguments into a Parcel and hands it to the remote binder
         * without reading any reply.
         */
        private static class Proxy implements IVehicleSetCallback {
            /**
             * The binder of the listener's Stub as seen from this process. Every transaction goes
             * through it, and asBinder returns it unchanged.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Sent as code 1. Each flag becomes an int 1 or 0, which onTransact turns back into a
             * boolean by testing for non-zero, so any non-zero int would also read as true.
             */
            @Override
            public void notifySevenFlags(boolean f1, boolean f2, boolean f3, boolean f4, boolean f5, boolean f6, boolean f7) throws RemoteException {
                // Parcels come from a shared pool. The finally block returns this one whether or
                // not transact throws, and the Parcel must not be touched after recycle.
                Parcel _data = Parcel.obtain();
                try {
                    // The token has to be the first entry because enforceInterface reads it before
                    // any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(f1 ? 1 : 0);
                    _data.writeInt(f2 ? 1 : 0);
                    _data.writeInt(f3 ? 1 : 0);
                    _data.writeInt(f4 ? 1 : 0);
                    _data.writeInt(f5 ? 1 : 0);
                    _data.writeInt(f6 ? 1 : 0);
                    _data.writeInt(f7 ? 1 : 0);
                    // With FLAG_ONEWAY no reply parcel is passed and the caller does not
                    // wait for the listener to run. Exceptions thrown by the listener are not
                    // reported back here. A RemoteException can still come from the local binder,
                    // for example when the remote process has died.
                    this.remote.transact(1, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Sent as code 2. Example: notifyMixedState(true, false, 5, -1, false, true) writes
             * the token, then 1, 0, byte 5, byte -1, 0, 1. onTransact reads two ints, two bytes
             * and two ints in that order and rebuilds the same six values.
             */
            @Override
            public void notifyMixedState(boolean r1, boolean r2, byte s1, byte s2, boolean r3, boolean r4) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(r1 ? 1 : 0);
                    _data.writeInt(r2 ? 1 : 0);
                    _data.writeByte(s1);
                    _data.writeByte(s2);
                    _data.writeInt(r3 ? 1 : 0);
                    _data.writeInt(r4 ? 1 : 0);
                    this.remote.transact(2, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * The single-flag calls (codes 3, 6, 10, 11 and 13) all use the same int 1 or 0
             * encoding as the multi-flag call.
             */
            @Override
            public void notifyFlagF0(boolean flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(flag ? 1 : 0);
                    this.remote.transact(3, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * The single-byte calls (codes 4, 5, 7, 8, 9, 12, 17, 20, 21 and 24) write one byte
             * after the token. The full signed range from -128 to 127 survives the round trip
             * unchanged.
             */
            @Override
            public void notifyByteI0(byte b) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(b);
                    this.remote.transact(4, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyByteK1(byte b) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(b);
                    this.remote.transact(5, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyFlagI(boolean flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(flag ? 1 : 0);
                    this.remote.transact(6, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyByteJ1(byte b) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(b);
                    this.remote.transact(7, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyByteL0(byte b) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(b);
                    this.remote.transact(8, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyByteD1(byte b) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(b);
                    this.remote.transact(9, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyFlagV(boolean flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(flag ? 1 : 0);
                    this.remote.transact(10, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyFlagM1(boolean flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(flag ? 1 : 0);
                    this.remote.transact(11, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyByteK0(byte b) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(b);
                    this.remote.transact(12, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyFlagT1(boolean flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(flag ? 1 : 0);
                    this.remote.transact(13, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Sent as code 14: seven consecutive byte entries, read back by seven readByte calls
             * in onTransact's argument list.
             */
            @Override
            public void notifySevenBytes(byte s1, byte s2, byte s3, byte s4, byte s5, byte s6, byte s7) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(s1);
                    _data.writeByte(s2);
                    _data.writeByte(s3);
                    _data.writeByte(s4);
                    _data.writeByte(s5);
                    _data.writeByte(s6);
                    _data.writeByte(s7);
                    this.remote.transact(14, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * The array calls (codes 15, 18, 19, 22, 23, 25, 26 and 27) write the length and
             * contents with writeByteArray. Across processes the receiver gets a fresh array from
             * createByteArray, so later changes to the caller's array do not reach the listener. A
             * local Stub reached through asInterface gets the caller's own array instead.
             */
            @Override
            public void notifyBytesQ(byte[] bytes) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(bytes);
                    this.remote.transact(15, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Sent as code 16. The long and the int go in as two entries and come back through
             * readLong and then readInt.
             */
            @Override
            public void notifyTimestamped(long value, int count) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(value);
                    _data.writeInt(count);
                    this.remote.transact(16, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyByteC0(byte b) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(b);
                    this.remote.transact(17, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyBytesF(byte[] bytes) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(bytes);
                    this.remote.transact(18, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyBytesW(byte[] bytes) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(bytes);
                    this.remote.transact(19, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyByteF(byte b) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(b);
                    this.remote.transact(20, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyByteB2(byte b) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(b);
                    this.remote.transact(21, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyBytesC(byte[] bytes) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(bytes);
                    this.remote.transact(22, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyBytesV(byte[] bytes) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(bytes);
                    this.remote.transact(23, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyByteJ(byte b) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(b);
                    this.remote.transact(24, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyBytesY(byte[] bytes) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(bytes);
                    this.remote.transact(25, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyBytesS(byte[] bytes) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(bytes);
                    this.remote.transact(26, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Code 27 is the highest code in use. A new call needs a code not yet taken, in both
             * this Proxy and onTransact's switch.
             */
            @Override
            public void notifyBytesA(byte[] bytes) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(bytes);
                    this.remote.transact(27, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }

        /**
         * The Stub is its own Binder, so a local caller that gets this object back from
         * asInterface talks to it with plain method calls.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * attachInterface records this object under DESCRIPTOR. After that, queryLocalInterface on
         * the same binder in this process returns this object rather than leading to a Proxy.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a received IBinder into something callable, and a null binder gives null. If the
         * binder belongs to a Stub in this process, the Stub itself comes back and calls skip
         * parceling entirely. Otherwise a new Proxy wraps the binder, and each call on a remote
         * binder builds another one.
         */
        public static IVehicleSetCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // For a binder owned by another process this lookup yields null, which leads to the
            // Proxy branch.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof check handles an object registered under the same descriptor that
            // does not implement this interface. Such a binder is also treated as remote and
            // wrapped.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IVehicleSetCallback)) {
                return new Proxy(iBinder);
            }
            return (IVehicleSetCallback) queryLocalInterface;
        }

        /**
         * Dispatches one incoming transaction by its code. Each numbered case checks the token,
         * reads the arguments, calls the listener method and returns true to mark the code as
         * handled. Nothing is written to reply for codes 1 to 27, so senders get no result back.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // Throws SecurityException when the token is missing or names another
                    // interface, so the arguments are never read from a mismatched Parcel.
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the seven readInt calls consume
                    // the ints in the order the Proxy wrote them, f1 first and f7 last.
                    notifySevenFlags(data.readInt() != 0, data.readInt() != 0, data.readInt() != 0, data.readInt() != 0, data.readInt() != 0, data.readInt() != 0, data.readInt() != 0);
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    // Left-to-right evaluation keeps these reads aligned with the Proxy's writes:
                    // int, int, byte, byte, int, int. Swapping any two reads would shift every
                    // later value.
                    notifyMixedState(data.readInt() != 0, data.readInt() != 0, data.readByte(), data.readByte(), data.readInt() != 0, data.readInt() != 0);
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    notifyFlagF0(data.readInt() != 0);
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    notifyByteI0(data.readByte());
                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    notifyByteK1(data.readByte());
                    return true;
                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    notifyFlagI(data.readInt() != 0);
                    return true;
                case 7:
                    data.enforceInterface(DESCRIPTOR);
                    notifyByteJ1(data.readByte());
                    return true;
                case 8:
                    data.enforceInterface(DESCRIPTOR);
                    notifyByteL0(data.readByte());
                    return true;
                case 9:
                    data.enforceInterface(DESCRIPTOR);
                    notifyByteD1(data.readByte());
                    return true;
                case 10:
                    data.enforceInterface(DESCRIPTOR);
                    notifyFlagV(data.readInt() != 0);
                    return true;
                case 11:
                    data.enforceInterface(DESCRIPTOR);
                    notifyFlagM1(data.readInt() != 0);
                    return true;
                case 12:
                    data.enforceInterface(DESCRIPTOR);
                    notifyByteK0(data.readByte());
                    return true;
                case 13:
                    data.enforceInterface(DESCRIPTOR);
                    notifyFlagT1(data.readInt() != 0);
                    return true;
                case 14:
                    data.enforceInterface(DESCRIPTOR);
                    notifySevenBytes(data.readByte(), data.readByte(), data.readByte(), data.readByte(), data.readByte(), data.readByte(), data.readByte());
                    return true;
                case 15:
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray reads the length that writeByteArray stored and allocates an
                    // array of that size before copying the contents.
                    notifyBytesQ(data.createByteArray());
                    return true;
                case 16:
                    data.enforceInterface(DESCRIPTOR);
                    // readLong must come before readInt to match the write order in the Proxy's
                    // notifyTimestamped.
                    notifyTimestamped(data.readLong(), data.readInt());
                    return true;
                case 17:
                    data.enforceInterface(DESCRIPTOR);
                    notifyByteC0(data.readByte());
                    return true;
                case 18:
                    data.enforceInterface(DESCRIPTOR);
                    notifyBytesF(data.createByteArray());
                    return true;
                case 19:
                    data.enforceInterface(DESCRIPTOR);
                    notifyBytesW(data.createByteArray());
                    return true;
                case 20:
                    data.enforceInterface(DESCRIPTOR);
                    notifyByteF(data.readByte());
                    return true;
                case 21:
                    data.enforceInterface(DESCRIPTOR);
                    notifyByteB2(data.readByte());
                    return true;
                case 22:
                    data.enforceInterface(DESCRIPTOR);
                    notifyBytesC(data.createByteArray());
                    return true;
                case 23:
                    data.enforceInterface(DESCRIPTOR);
                    notifyBytesV(data.createByteArray());
                    return true;
                case 24:
                    data.enforceInterface(DESCRIPTOR);
                    notifyByteJ(data.readByte());
                    return true;
                case 25:
                    data.enforceInterface(DESCRIPTOR);
                    notifyBytesY(data.createByteArray());
                    return true;
                case 26:
                    data.enforceInterface(DESCRIPTOR);
                    notifyBytesS(data.createByteArray());
                    return true;
                case 27:
                    data.enforceInterface(DESCRIPTOR);
                    notifyBytesA(data.createByteArray());
                    return true;
                // Answers the standard descriptor query by writing DESCRIPTOR into the reply. This
                // case has no token check because the query carries no arguments.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes outside 1 to 27 fall through to Binder's own handling, which deals
                    // with system codes and reports unknown ones as not handled.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
