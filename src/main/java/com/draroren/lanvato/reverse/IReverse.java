/*
 * Defines a binder service contract and the server-side Stub that turns incoming transactions into
 * calls on it. A client parcel starts with the interface token, followed by the arguments.
 * onTransact picks a case by transaction code, checks the token and reads the arguments in the
 * order they were written. It then calls the abstract method a subclass implements, and writes an
 * exception-free header followed by any result. The TRANSACTION_ constants at the end are the
 * numbering both ends must share, and two register/unregister pairs let clients attach
 * IReverseCallback and IReverseStateCallback listeners.
 */
package com.draroren.lanvato.reverse;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * None of these methods declares RemoteException, so a Stub subclass implements them as plain
 * local calls; a remote caller reaches each one only through its TRANSACTION_ code.
 */
public interface IReverse extends IInterface {
    int getState();

    boolean isEnabled();

    boolean isReversing();

    int getCount();

    int getIndex();

    byte getStatus();

    int getLevel();

    void clear();

    void pause();

    void resume();

    void reset();

    void start();

    void stop();

    void setMode(int iMode);

    int getMode();

    void setVolume(byte volume);

    void setAngle(byte angle);

    void setBrightness(byte brightness);

    void setGain(byte gain);

    void setSensitivity(byte sensitivity);

    void setZone(int iCode, byte zone, byte distance);

    void setDistance(int iDistance);

    void setRegion(byte zone1, byte zone2, byte zone3, byte zone4);

    void setRange(int iLeft, int iRight);

    void setOffset(byte offset);

    void setEnabled(boolean enabled);

    void registerCallback(IReverseCallback callback);

    void unregisterCallback(IReverseCallback callback);

    void registerStateCallback(IReverseStateCallback callback);

    void unregisterStateCallback(IReverseStateCallback callback);

    /**
     * Subclass this in the serving process and implement the methods; the Binder base delivers
     * each incoming call to onTransact, which unpacks it and invokes the matching method on this
     * object.
     */
    abstract class Stub extends Binder implements IReverse {

        public Stub() {
            // attachInterface records this object under DESCRIPTOR, so
            // queryLocalInterface(DESCRIPTOR) on this binder returns the object itself instead of
            // null, letting same-process code call it directly.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case must mirror the client's write order exactly; reading a field out of order
            // or with the wrong width (readInt versus readByte) shifts every later read and yields
            // wrong values rather than an error.
            switch (code) {
                // The descriptor query is answered before any token check, since it is how a
                // caller learns which interface this binder serves.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getState: {
                    // enforceInterface reads the leading token and throws a SecurityException when
                    // it differs from DESCRIPTOR, so a parcel built for another interface never
                    // reaches getState.
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getState();
                    // The header must precede the result, because the caller reads it first and
                    // only then reads the int.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getCount: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getCount();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setMode: {
                    data.enforceInterface(DESCRIPTOR);
                    setMode(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDistance: {
                    data.enforceInterface(DESCRIPTOR);
                    setDistance(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_clear: {
                    data.enforceInterface(DESCRIPTOR);
                    clear();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setZone: {
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the wire order is the int code,
                    // then zone, then distance; a caller writing the two bytes before the int
                    // would have them misread.
                    setZone(data.readInt(), data.readByte(), data.readByte());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reset: {
                    data.enforceInterface(DESCRIPTOR);
                    reset();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    setVolume(data.readByte());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setRange: {
                    data.enforceInterface(DESCRIPTOR);
                    setRange(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setGain: {
                    data.enforceInterface(DESCRIPTOR);
                    setGain(data.readByte());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_start: {
                    data.enforceInterface(DESCRIPTOR);
                    start();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_resume: {
                    data.enforceInterface(DESCRIPTOR);
                    resume();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setBrightness: {
                    data.enforceInterface(DESCRIPTOR);
                    setBrightness(data.readByte());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_pause: {
                    data.enforceInterface(DESCRIPTOR);
                    pause();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSensitivity: {
                    data.enforceInterface(DESCRIPTOR);
                    setSensitivity(data.readByte());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setAngle: {
                    data.enforceInterface(DESCRIPTOR);
                    setAngle(data.readByte());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setRegion: {
                    data.enforceInterface(DESCRIPTOR);
                    // The four bytes reach setRegion as zone1 to zone4 in the order they were
                    // written; swapping writes on the client swaps zones here without any error.
                    setRegion(data.readByte(), data.readByte(), data.readByte(), data.readByte());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setOffset: {
                    data.enforceInterface(DESCRIPTOR);
                    setOffset(data.readByte());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    stop();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isReversing: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = isReversing();
                    reply.writeNoException();
                    // Booleans travel as an int, 1 for true and 0 for false, matching how
                    // setEnabled below decodes its argument.
                    reply.writeInt((_result) ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _result = getStatus();
                    reply.writeNoException();
                    reply.writeByte(_result);
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // readStrongBinder yields the caller's callback binder; asInterface turns null
                    // into null, returns the local object for a same-process caller and otherwise
                    // wraps it in a new proxy, so registerCallback may receive null and gets a
                    // fresh wrapper on every remote call.
                    registerCallback(IReverseCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // For a remote caller this wrapper is a different object from the one passed
                    // to registerCallback, so finding the registered entry has to compare
                    // asBinder() results rather than object identity.
                    unregisterCallback(IReverseCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerStateCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    registerStateCallback(IReverseStateCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterStateCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    unregisterStateCallback(IReverseStateCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int counts as true, so a client writing 1 or 0 round-trips
                    // exactly and other nonzero values still mean enabled.
                    setEnabled(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getIndex: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getIndex();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getLevel: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getLevel();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getMode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_isEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = isEnabled();
                    reply.writeNoException();
                    reply.writeInt((_result) ? 1 : 0);
                    return true;
                }
            }
            // Unmatched codes go to Binder's default handling, which returns false for codes it
            // does not know, telling the caller the transaction was not handled.
            return super.onTransact(code, data, reply, flags);
        }


        /**
         * The Stub is itself the binder, so asBinder returns this object for handing to other
         * processes.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }
    }


    // 接口名称
    String DESCRIPTOR = "com.draroren.lanvato.reverse.IReverse"; //$NON-NLS

    // 函数索引
    int TRANSACTION_getState = 0x00000001;
    /**
     * The TRANSACTION_ codes cover 1 through 0x1e, each used once; they are case labels in
     * onTransact, so a duplicate will not compile, and a client must use the same numbers or its
     * calls reach a different method.
     */
    int TRANSACTION_getCount = 0x00000002;
    int TRANSACTION_getIndex = 0x0000001b;
    int TRANSACTION_getStatus = 0x00000015;
    int TRANSACTION_getLevel = 0x0000001c;

    int TRANSACTION_clear = 0x00000005;
    int TRANSACTION_pause = 0x0000000e;
    int TRANSACTION_resume = 0x0000000c;
    int TRANSACTION_reset=0x00000007;
    int TRANSACTION_start = 0x0000000b;
    int TRANSACTION_stop=0x00000013;
    int TRANSACTION_setMode = 0x00000003;
    /**
     * setMode takes an int and getMode returns an int, so a mode survives the round trip without
     * narrowing.
     */
    int TRANSACTION_getMode = 0x0000001d;

    int TRANSACTION_setOffset=0x00000012;
    int TRANSACTION_setVolume=0x00000008;
    int TRANSACTION_setAngle=0x00000010;
    int TRANSACTION_setBrightness =0x0000000d;
    int TRANSACTION_setGain =0x0000000a;
    int TRANSACTION_setSensitivity =0x0000000f;
    int TRANSACTION_setZone =0x00000006;

    int TRANSACTION_setDistance =0x00000004;
    int TRANSACTION_setRegion =0x00000011;
    int TRANSACTION_setRange =0x00000009;

    int TRANSACTION_isReversing =  0x00000014;
    int TRANSACTION_isEnabled = 0x0000001e;


    /**
     * These four codes carry a binder rather than plain values; the Stub converts it with the
     * callback interface's asInterface before calling the method.
     */
    int TRANSACTION_registerCallback = 0x00000016;
    int TRANSACTION_unregisterCallback = 0x00000017;

    int TRANSACTION_registerStateCallback = 0x00000018;
    int TRANSACTION_unregisterStateCallback = 0x00000019;

    int TRANSACTION_setEnabled = 0x0000001a;
}
