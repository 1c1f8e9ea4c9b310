/*
 * Declares a binder interface made of callback registration plus numbered setters, actions and
 * queries, and an abstract Stub that turns incoming Android Binder transactions into calls on it.
 * A caller in another process writes the interface descriptor and the arguments into a Parcel and
 * sends it with a transaction code. Stub.onTransact checks the descriptor, reads the arguments in
 * a fixed order and type, and calls the matching abstract method. It then writes a no-exception
 * header followed by any return value. A concrete subclass of Stub must supply every method body.
 * Code N maps to the method whose name ends in N, with 1 and 2 for register and unregister, so the
 * method list and the switch must stay aligned.
 */
package com.draroren.lanvato.vehicle.vehicleset;

import android.os.IInterface;

/**
 * Extending IInterface obliges every implementation to supply asBinder, which Stub answers by
 * returning itself, so a Stub instance can be passed wherever an IBinder is expected.
 */
public interface IVehicleSet extends IInterface {

    /**
     * Reached through transaction code 1; the argument arrives as a strong binder reference and is
     * wrapped by IVehicleSetCallback.Stub.asInterface before this method sees it, so the
     * implementation receives an interface object rather than a raw IBinder.
     */
    void registerCallback(IVehicleSetCallback callback);

    /**
     * Reached through code 2 and decoded exactly as registerCallback is, so the two transactions
     * differ only in which method the Stub finally calls.
     */
    void unregisterCallback(IVehicleSetCallback callback);

    /**
     * Each setByteN is dispatched from transaction code N with one value taken by Parcel.readByte;
     * the reply carries nothing but the no-exception header.
     */
    void setByte3(byte value);

    /**
     * Each setBooleanN reads a whole int and treats any non-zero value as true, so a caller
     * writing 1 or -1 yields true and only 0 yields false.
     */
    void setBoolean4(boolean value);

    void setByte5(byte value);

    void setBoolean6(boolean value);

    void setByte7(byte value);

    void setBoolean8(boolean value);

    void setByte9(byte value);

    void setBoolean10(boolean value);

    void setByte11(byte value);

    void setBoolean12(boolean value);

    void setByte13(byte value);

    void setBoolean14(boolean value);

    void setByte15(byte value);

    void setBoolean16(boolean value);

    void setByte17(byte value);

    void setBoolean18(boolean value);

    void setByte19(byte value);

    void setBoolean20(boolean value);

    void setByte21(byte value);

    void setBoolean22(boolean value);

    void setByte23(byte value);

    void setBoolean24(boolean value);

    void setByte25(byte value);

    void setBoolean26(boolean value);

    void setByte27(byte value);

    void setBoolean28(boolean value);

    void setByte29(byte value);

    void setBoolean30(boolean value);

    void setByte31(byte value);

    void setBoolean32(boolean value);

    void setByte33(byte value);

    void setBoolean34(boolean value);

    void setByte35(byte value);

    void setBoolean36(boolean value);

    void setByte37(byte value);

    void setBoolean38(boolean value);

    void setByte39(byte value);

    void setBoolean40(boolean value);

    void setByte41(byte value);

    void setBoolean42(boolean value);

    /**
     * Codes 43 and 44 are both boolean, breaking the alternating byte and boolean order of codes 3
     * through 42, so a client cannot derive the argument type from whether the code is odd or
     * even.
     */
    void setBoolean43(boolean value);

    void setBoolean44(boolean value);

    /**
     * Codes 45, 49, 57 and 63 decode their argument with createByteArray, which reads a length and
     * then that many bytes; a length of -1, as written for a null array, comes back as null, so
     * implementations must allow a null argument.
     */
    void setBytes45(byte[] data);

    /**
     * Codes 46, 48, 52, 53, 55, 58 and 62 carry no arguments after the descriptor and return
     * nothing beyond the no-exception header.
     */
    void call46();

    /**
     * Code 47 reads value1 and then value2 as two ints in that order, so a caller that writes them
     * the other way round gets them swapped; the int result follows the exception header in the
     * reply.
     */
    int calculate47(int value1, int value2);

    void call48();

    void setBytes49(byte[] data);

    void setByte50(byte value);

    void setByte51(byte value);

    void call52();

    void call53();

    /**
     * Code 54 takes no arguments and writes its int result after the exception header.
     */
    int query54();

    void call55();

    void setBoolean56(boolean value);

    void setBytes57(byte[] data);

    void call58();

    void setBoolean59(boolean value);

    void setByte60(byte value);

    /**
     * Codes 61 and 69 send their boolean result as an int, 1 for true and 0 for false, so the
     * reading side must test for non-zero.
     */
    boolean query61();

    void call62();

    void setBytes63(byte[] data);

    /**
     * Code 64 writes the returned array with writeByteArray, which sends a length and then the
     * bytes; a null result is sent as length -1 instead of failing.
     */
    byte[] query64();

    void setByte65(byte value);

    void setByte66(byte value);

    void setByte67(byte value);

    void setByte68(byte value);

    boolean query69();

    /**
     * Code 70 reads a full int with readInt, so unlike the byte setters no part of the value is
     * lost in transit.
     */
    void setInt70(int value);

    /**
     * Abstract so that a subclass implements every IVehicleSet method; because it is a Binder, an
     * instance receives transactions directly through onTransact.
     */
    abstract class Stub extends android.os.Binder implements IVehicleSet {

        /**
         * attachInterface records this object with the descriptor, so a same-process
         * queryLocalInterface with that string returns this object and the call skips parceling;
         * the string must equal the one checked in every case below.
         */
        public Stub() {
            this.attachInterface(this, "com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
        }

        /**
         * The Stub is itself the binder, so no separate binder object has to be kept alive next to
         * it.
         */
        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Runs on a binder thread for each incoming transaction, so implementations of the
         * abstract methods may be entered concurrently and must guard any state they share;
         * returning true tells the framework the code was handled.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers the framework's descriptor query without calling enforceInterface,
                // because the caller is asking which interface this is and sends no token.
                case android.os.IBinder.INTERFACE_TRANSACTION: {
                    // The string written here must equal the descriptor given to attachInterface
                    // and checked by each case, so that every check sees the same name.
                    reply.writeString("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    return true;
                }
                case 1: {
                    // enforceInterface reads the token the caller wrote first and throws
                    // SecurityException on a mismatch, so a parcel meant for another interface
                    // never reaches registerCallback.
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    IVehicleSetCallback callback;
                    // readStrongBinder returns the binder the caller wrote, or null if it wrote
                    // none; asInterface then wraps it for calls back into the caller.
                    callback = IVehicleSetCallback.Stub.asInterface(data.readStrongBinder());
                    // The callback is handed straight to the implementation; Stub keeps no list of
                    // its own, so all registration state lives in the subclass.
                    this.registerCallback(callback);
                    // writeNoException comes only after the method returns, so an exception thrown
                    // by registerCallback skips it and propagates out of onTransact.
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    IVehicleSetCallback callback;
                    callback = IVehicleSetCallback.Stub.asInterface(data.readStrongBinder());
                    this.unregisterCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    // readByte keeps only the low eight bits of its slot, so if the caller wrote
                    // the int 300 it arrives as 44, and 200 arrives as -56 because Java bytes are
                    // signed.
                    value = data.readByte();
                    this.setByte3(value);
                    reply.writeNoException();
                    return true;
                }
                case 4: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean value;
                    // A boolean travels as an int rather than a byte; comparing with 0 maps 0 to
                    // false and 1, or any other value, to true.
                    value = (0 != data.readInt());
                    this.setBoolean4(value);
                    reply.writeNoException();
                    return true;
                }
                case 5: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte5(value);
                    reply.writeNoException();
                    return true;
                }
                case 6: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean value;
                    value = (0 != data.readInt());
                    this.setBoolean6(value);
                    reply.writeNoException();
                    return true;
                }
                case 7: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte7(value);
                    reply.writeNoException();
                    return true;
                }
                case 8: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean value;
                    value = (0 != data.readInt());
                    this.setBoolean8(value);
                    reply.writeNoException();
                    return true;
                }
                case 9: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte9(value);
                    reply.writeNoException();
                    return true;
                }
                case 10: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean value;
                    value = (0 != data.readInt());
                    this.setBoolean10(value);
                    reply.writeNoException();
                    return true;
                }
                case 11: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte11(value);
                    reply.writeNoException();
                    return true;
                }
                case 12: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean value;
                    value = (0 != data.readInt());
                    this.setBoolean12(value);
                    reply.writeNoException();
                    return true;
                }
                case 13: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte13(value);
                    reply.writeNoException();
                    return true;
                }
                case 14: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean value;
                    value = (0 != data.readInt());
                    this.setBoolean14(value);
                    reply.writeNoException();
                    return true;
                }
                case 15: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte15(value);
                    reply.writeNoException();
                    return true;
                }
                case 16: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean value;
                    value = (0 != data.readInt());
                    this.setBoolean16(value);
                    reply.writeNoException();
                    return true;
                }
                case 17: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte17(value);
                    reply.writeNoException();
                    return true;
                }
                case 18: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean value;
                    value = (0 != data.readInt());
                    this.setBoolean18(value);
                    reply.writeNoException();
                    return true;
                }
                case 19: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte19(value);
                    reply.writeNoException();
                    return true;
                }
                case 20: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean value;
                    value = (0 != data.readInt());
                    this.setBoolean20(value);
                    reply.writeNoException();
                    return true;
                }
                case 21: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte21(value);
                    reply.writeNoException();
                    return true;
                }
                case 22: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean value;
                    value = (0 != data.readInt());
                    this.setBoolean22(value);
                    reply.writeNoException();
                    return true;
                }
                case 23: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte23(value);
                    reply.writeNoException();
                    return true;
                }
                case 24: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean value;
                    value = (0 != data.readInt());
                    this.setBoolean24(value);
                    reply.writeNoException();
                    return true;
                }
                case 25: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte25(value);
                    reply.writeNoException();
                    return true;
                }
                case 26: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean value;
                    value = (0 != data.readInt());
                    this.setBoolean26(value);
                    reply.writeNoException();
                    return true;
                }
                case 27: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte27(value);
                    reply.writeNoException();
                    return true;
                }
                case 28: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean value;
                    value = (0 != data.readInt());
                    this.setBoolean28(value);
                    reply.writeNoException();
                    return true;
                }
                case 29: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte29(value);
                    reply.writeNoException();
                    return true;
                }
                case 30: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean value;
                    value = (0 != data.readInt());
                    this.setBoolean30(value);
                    reply.writeNoException();
                    return true;
                }
                case 31: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte31(value);
                    reply.writeNoException();
                    return true;
                }
                case 32: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean value;
                    value = (0 != data.readInt());
                    this.setBoolean32(value);
                    reply.writeNoException();
                    return true;
                }
                case 33: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte33(value);
                    reply.writeNoException();
                    return true;
                }
                case 34: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean value;
                    value = (0 != data.readInt());
                    this.setBoolean34(value);
                    reply.writeNoException();
                    return true;
                }
                case 35: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte35(value);
                    reply.writeNoException();
                    return true;
                }
                case 36: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean value;
                    value = (0 != data.readInt());
                    this.setBoolean36(value);
                    reply.writeNoException();
                    return true;
                }
                case 37: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte37(value);
                    reply.writeNoException();
                    return true;
                }
                case 38: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean value;
                    value = (0 != data.readInt());
                    this.setBoolean38(value);
                    reply.writeNoException();
                    return true;
                }
                case 39: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte39(value);
                    reply.writeNoException();
                    return true;
                }
                case 40: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean value;
                    value = (0 != data.readInt());
                    this.setBoolean40(value);
                    reply.writeNoException();
                    return true;
                }
                case 41: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte41(value);
                    reply.writeNoException();
                    return true;
                }
                case 42: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean value;
                    value = (0 != data.readInt());
                    this.setBoolean42(value);
                    reply.writeNoException();
                    return true;
                }
                case 43: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean value;
                    value = (0 != data.readInt());
                    this.setBoolean43(value);
                    reply.writeNoException();
                    return true;
                }
                case 44: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean value;
                    value = (0 != data.readInt());
                    this.setBoolean44(value);
                    reply.writeNoException();
                    return true;
                }
                case 45: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte[] bytes;
                    // createByteArray allocates a new array of the sent length, so the
                    // implementation can keep it without copying; a null sent by the caller
                    // arrives as null.
                    bytes = data.createByteArray();
                    this.setBytes45(bytes);
                    reply.writeNoException();
                    return true;
                }
                case 46: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    // No arguments are read here, but enforceInterface still consumes the token,
                    // so the caller must write the descriptor even for calls without arguments.
                    this.call46();
                    reply.writeNoException();
                    return true;
                }
                case 47: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    int value1;
                    // These two reads must stay in this order: Parcel reads are positional, so
                    // swapping them would hand each value to the other parameter.
                    value1 = data.readInt();
                    int value2;
                    value2 = data.readInt();
                    int _result = this.calculate47(value1, value2);
                    reply.writeNoException();
                    // The result goes after writeNoException because the caller reads the
                    // exception header first and the payload only after it; writing the result
                    // earlier would misalign the reply.
                    reply.writeInt(_result);
                    return true;
                }
                case 48: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    this.call48();
                    reply.writeNoException();
                    return true;
                }
                case 49: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte[] bytes;
                    bytes = data.createByteArray();
                    this.setBytes49(bytes);
                    reply.writeNoException();
                    return true;
                }
                case 50: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte50(value);
                    reply.writeNoException();
                    return true;
                }
                case 51: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte51(value);
                    reply.writeNoException();
                    return true;
                }
                case 52: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    this.call52();
                    reply.writeNoException();
                    return true;
                }
                case 53: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    this.call53();
                    reply.writeNoException();
                    return true;
                }
                case 54: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    int _result = this.query54();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case 55: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    this.call55();
                    reply.writeNoException();
                    return true;
                }
                case 56: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean value;
                    value = (0 != data.readInt());
                    this.setBoolean56(value);
                    reply.writeNoException();
                    return true;
                }
                case 57: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte[] bytes;
                    bytes = data.createByteArray();
                    // The array is passed on as received; nothing here checks its length or null,
                    // so setBytes57 has to handle both an empty and a null array.
                    this.setBytes57(bytes);
                    reply.writeNoException();
                    return true;
                }
                case 58: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    this.call58();
                    reply.writeNoException();
                    return true;
                }
                case 59: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean value;
                    value = (0 != data.readInt());
                    this.setBoolean59(value);
                    reply.writeNoException();
                    return true;
                }
                case 60: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte60(value);
                    reply.writeNoException();
                    return true;
                }
                case 61: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean _result = this.query61();
                    reply.writeNoException();
                    // Encoding true as 1 and false as 0 matches how booleans are decoded on the
                    // incoming side, as in code 4, so both directions use the same int convention.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case 62: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    this.call62();
                    reply.writeNoException();
                    return true;
                }
                case 63: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte[] bytes;
                    bytes = data.createByteArray();
                    this.setBytes63(bytes);
                    reply.writeNoException();
                    return true;
                }
                case 64: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte[] _result = this.query64();
                    reply.writeNoException();
                    // writeByteArray sends the array length and then its bytes, with -1 for null,
                    // so a caller reading with createByteArray gets back either null or an array
                    // of the same length.
                    reply.writeByteArray(_result);
                    return true;
                }
                case 65: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    // Codes 65 to 68 are four consecutive byte setters, each decoded the same way
                    // as code 3, so a caller passes a single byte to each.
                    this.setByte65(value);
                    reply.writeNoException();
                    return true;
                }
                case 66: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte66(value);
                    reply.writeNoException();
                    return true;
                }
                case 67: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte67(value);
                    reply.writeNoException();
                    return true;
                }
                case 68: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    byte value;
                    value = data.readByte();
                    this.setByte68(value);
                    reply.writeNoException();
                    return true;
                }
                case 69: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    boolean _result = this.query69();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case 70: {
                    data.enforceInterface("com.draroren.lanvato.vehicle.vehicleset.IVehicleSet");
                    int value;
                    // readInt takes the full 32-bit value, so setInt70 gets the caller's int
                    // unchanged; 300, for example, stays 300 rather than becoming 44 as in the
                    // byte cases.
                    value = data.readInt();
                    this.setInt70(value);
                    reply.writeNoException();
                    return true;
                }
                // Codes other than 1 to 70 and the descriptor query fall through to
                // Binder.onTransact, which handles the framework's own codes and returns false for
                // the rest, telling the caller the transaction was not handled.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
