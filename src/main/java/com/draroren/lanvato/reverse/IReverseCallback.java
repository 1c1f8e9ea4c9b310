/*
 * Defines a one-way binder callback through which a serving process pushes events, carrying bytes,
 * a string or nothing, to a registered listener. The sending side holds a CallbackProxy, obtained
 * from Stub.asInterface. The proxy writes the interface token and arguments into a parcel and
 * sends it with FLAG_ONEWAY, so the sender never waits for the listener. The listener subclasses
 * Stub; its onTransact checks the token, reads the arguments in the proxy's write order and calls
 * the matching method without writing a reply. Both ends key each method by the TRANSACTION_ codes
 * at the end of the interface.
 */
package com.draroren.lanvato.reverse;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because the proxy's transact can fail, for example when
 * the listener's process has died; local Stub implementations need not throw it.
 */
public interface IReverseCallback extends IInterface {
    void onStart() throws RemoteException;

    void onSpeed(byte speed) throws RemoteException;

    void onTitle(String iTitle) throws RemoteException;

    void onDescription(String iDescription) throws RemoteException;

    void onHint(String iHint) throws RemoteException;

    void onStop() throws RemoteException;

    void onSensor(byte sensor) throws RemoteException;

    void onRegion(byte left, byte middle, byte right) throws RemoteException;

    void onReady() throws RemoteException;

    void onOffset(byte offset) throws RemoteException;

    void onDistance(byte distance) throws RemoteException;

    void onVolume(byte volume) throws RemoteException;

    void onGear(byte gear) throws RemoteException;

    void onStatus(byte status) throws RemoteException;

    void onMode(byte mode) throws RemoteException;

    void onAngle(byte angle) throws RemoteException;

    void onSignal(byte IsExistObject) throws RemoteException;

    void onWarningLevel(byte level) throws RemoteException;

    void onBrightness(byte brightness)throws RemoteException;

    void onProgress(byte progress) throws RemoteException;

    void onTemperature(byte temperature) throws RemoteException;


    /**
     * A listener subclasses Stub and passes it, as a binder, to IReverse.registerCallback; the
     * one-way transactions then arrive on onTransact in the listener's process.
     */
    abstract class Stub extends Binder implements IReverseCallback {

        public Stub() {
            // Registering under DESCRIPTOR is what lets asInterface below find this object through
            // queryLocalInterface and skip the proxy when both ends share a process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.draroren.lanvato.reverse.IReverseCallback interface,
         * generating a proxy if needed.
         */
        public static IReverseCallback asInterface(IBinder obj) {
            // A null binder maps to null, so a caller that read an absent callback gets null
            // rather than a proxy.
            if ((null == obj)) {
                return null;
            }
            // queryLocalInterface yields the attached Stub only in the process that created it;
            // the instanceof check rejects any local interface registered under this descriptor
            // that is not an IReverseCallback.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (null != iin && (iin instanceof IReverseCallback)) {
                return ((IReverseCallback) iin);
            }
            // Any other binder is wrapped in a new CallbackProxy on each call, so two calls for
            // the same binder give distinct objects whose asBinder() results are the same binder.
            return new IReverseCallback.Stub.CallbackProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // No case writes to reply or calls writeNoException, since the proxy sends with
            // FLAG_ONEWAY and passes no reply parcel; an exception thrown by a handler therefore
            // never reaches the sender.
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }

                case TRANSACTION_onStart: {
                    // The token check comes first; a parcel written for a different descriptor
                    // raises a SecurityException before any handler runs.
                    data.enforceInterface(DESCRIPTOR);
                    this.onStart();
                    return true;
                }
                case TRANSACTION_onSpeed: {
                    data.enforceInterface(DESCRIPTOR);
                    // readByte returns a signed Java byte, so a value the sender meant as 200
                    // arrives as -56 (200 - 256); mask with 0xFF to get 200 back.
                    this.onSpeed(data.readByte());
                    return true;
                }
                case TRANSACTION_onTitle: {
                    data.enforceInterface(DESCRIPTOR);
                    // readString returns what the proxy's writeString stored, including null, so
                    // onTitle, onDescription and onHint handlers must accept null.
                    this.onTitle(data.readString());
                    return true;
                }
                case TRANSACTION_onDescription: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onDescription(data.readString());
                    return true;
                }
                case TRANSACTION_onHint: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onHint(data.readString());
                    return true;
                }
                case TRANSACTION_onStop: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onStop();
                    return true;
                }
                case TRANSACTION_onSensor: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onSensor(data.readByte());
                    return true;
                }
                case TRANSACTION_onRegion: {
                    data.enforceInterface(DESCRIPTOR);
                    // The three bytes are read in argument order, so left, middle and right match
                    // the proxy's write order; changing either side alone swaps the values
                    // silently.
                    this.onRegion(data.readByte(), data.readByte(), data.readByte());
                    return true;
                }
                case TRANSACTION_onReady: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onReady();
                    return true;
                }
                case TRANSACTION_onOffset: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onOffset(data.readByte());
                    return true;
                }
                case TRANSACTION_onDistance: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onDistance(data.readByte());
                    return true;
                }
                case TRANSACTION_onVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onVolume(data.readByte());
                    return true;
                }
                case TRANSACTION_onGear: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onGear(data.readByte());
                    return true;
                }
                case TRANSACTION_onStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onStatus(data.readByte());
                    return true;
                }
                case TRANSACTION_onMode: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onMode(data.readByte());
                    return true;
                }
                case TRANSACTION_onAngle: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onAngle(data.readByte());
                    return true;
                }
                case TRANSACTION_onSignal: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onSignal(data.readByte());
                    return true;
                }
                case TRANSACTION_onWarningLevel: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onWarningLevel(data.readByte());
                    return true;
                }
                case TRANSACTION_onBrightness: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onBrightness(data.readByte());
                    return true;
                }

                case TRANSACTION_onProgress: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onProgress(data.readByte());
                    return true;
                }
                case TRANSACTION_onTemperature: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onTemperature(data.readByte());
                    return true;
                }
            }
            // Codes outside this list go to Binder's default handling, which reports them as
            // unhandled.
            return super.onTransact(code, data, reply, flags);
        }


        /**
         * CallbackProxy is the sending half: it holds the listener's binder and turns each method
         * call into exactly one one-way transaction.
         */
        private static class CallbackProxy implements IReverseCallback {
            /**
             * Set once in the constructor and never reassigned; it is what asBinder hands back, so
             * it is the stable identity of this listener across wrappers.
             */
            private IBinder remote;

            CallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onStart() throws RemoteException {
                // Parcel.obtain takes a parcel from a pool; the finally block recycles it whether
                // or not transact throws, so a dead listener does not leak parcels.
                Parcel _data = Parcel.obtain();
                try {
                    // The token must be written first because Stub.onTransact checks it before
                    // reading any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // FLAG_ONEWAY makes transact return once the call is handed off, without
                    // waiting for onStart to run, and the null reply matches that nothing is sent
                    // back.
                    remote.transact(Stub.TRANSACTION_onStart, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onSpeed(byte speed) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A byte is written here and read with readByte on the other side; switching
                    // one side to writeInt would misalign the parcel for the reader.
                    _data.writeByte(speed);
                    remote.transact(Stub.TRANSACTION_onSpeed, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onTitle(String iTitle) throws RemoteException {

                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The string follows the token, matching the single readString in the onTitle
                    // case.
                    _data.writeString(iTitle);
                    remote.transact(Stub.TRANSACTION_onTitle, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onDescription(String iDescription) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(iDescription);
                    remote.transact(Stub.TRANSACTION_onDescription, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onHint(String iHint) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(iHint);
                    remote.transact(Stub.TRANSACTION_onHint, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onStop() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Like onStart and onReady, this sends only the token, so the event carries no
                    // data beyond its code.
                    remote.transact(Stub.TRANSACTION_onStop, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onSensor(byte sensor) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(sensor);
                    remote.transact(Stub.TRANSACTION_onSensor, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onRegion(byte left, byte middle, byte right) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Write order left, middle, right must match the readByte order in the
                    // onRegion case.
                    _data.writeByte(left);
                    _data.writeByte(middle);
                    _data.writeByte(right);
                    remote.transact(Stub.TRANSACTION_onRegion, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onReady() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_onReady, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onOffset(byte offset) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(offset);
                    remote.transact(Stub.TRANSACTION_onOffset, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onDistance(byte distance) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(distance);
                    remote.transact(Stub.TRANSACTION_onDistance, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onVolume(byte volume) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(volume);
                    remote.transact(Stub.TRANSACTION_onVolume, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onGear(byte gear) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(gear);
                    remote.transact(Stub.TRANSACTION_onGear, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onStatus(byte status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(status);
                    remote.transact(Stub.TRANSACTION_onStatus, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onMode(byte mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // onMode carries a byte while IReverse.getMode returns an int, so a sender
                    // must narrow the mode into -128 to 127 before calling this.
                    _data.writeByte(mode);
                    remote.transact(Stub.TRANSACTION_onMode, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onAngle(byte angle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(angle);
                    remote.transact(Stub.TRANSACTION_onAngle, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onSignal(byte IsExistObject) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(IsExistObject);
                    remote.transact(Stub.TRANSACTION_onSignal, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onWarningLevel(byte level) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(level);
                    // Each proxy method follows the same sequence of obtain, token, arguments,
                    // one-way transact and recycle; a new event needs a new code, a Stub case and
                    // a proxy method that agree on argument order.
                    remote.transact(Stub.TRANSACTION_onWarningLevel, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onBrightness(byte brightness) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(brightness);
                    remote.transact(Stub.TRANSACTION_onBrightness, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }


            @Override
            public void onProgress(byte progress) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(progress);
                    remote.transact(Stub.TRANSACTION_onProgress, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onTemperature(byte temperature) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(temperature);
                    // As with every event here, a failed transact surfaces to the sender as a
                    // RemoteException, while the finally block below still recycles the parcel.
                    remote.transact(Stub.TRANSACTION_onTemperature, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }

    }

    // 接口名称
    String DESCRIPTOR = "com.draroren.lanvato.reverse.IReverseCallback";

    // 函数索引
    int TRANSACTION_onStart = 0x00000001;
    /**
     * Event codes run from 1 to 0x15, each used once; overlapping IReverse's numbers is harmless
     * because each interface's codes are interpreted only by its own Stub.
     */
    int TRANSACTION_onSpeed = 0x00000002;
    int TRANSACTION_onTitle = 0x00000003;
    int TRANSACTION_onDescription = 0x00000004;
    int TRANSACTION_onHint = 0x00000005;



    int TRANSACTION_onStop = 0x00000006;
    int TRANSACTION_onSensor = 0x00000007;
    int TRANSACTION_onRegion = 0x00000008;
    int TRANSACTION_onReady = 0x00000009;

    int TRANSACTION_onOffset = 0x0000000a;
    int TRANSACTION_onDistance = 0x0000000b;


    int TRANSACTION_onVolume = 0x0000000c;
    int TRANSACTION_onGear = 0x0000000d;
    int TRANSACTION_onStatus = 0x0000000e;
    int TRANSACTION_onMode = 0x0000000f;
    int TRANSACTION_onAngle = 0x00000010;
    int TRANSACTION_onSignal = 0x00000011;
    int TRANSACTION_onWarningLevel = 0x00000012;
    int TRANSACTION_onBrightness = 0x00000013;
    int TRANSACTION_onProgress=0x00000014;
    int TRANSACTION_onTemperature=0x00000015;
}
