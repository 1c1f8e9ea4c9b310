/*
 * Passes callback notifications between processes over binder: a receiver extends Stub and
 * implements the callback methods, while a sender wraps the receiver's IBinder with asInterface
 * and calls those methods. For a remote binder the calls go through StubProxy, which writes the
 * descriptor token and arguments into a pooled Parcel and sends it one-way under the method's
 * TRANSACTION_ code; Stub.onTransact checks the token, reads the arguments back in the same order
 * and invokes the method on itself. The two halves share nothing but the descriptor, the codes and
 * the per-method field order, so those three must match on both ends.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * ICanBusServiceCallback — binder callback interface through which the CAN bus
 * service delivers vehicle state updates. All calls are one-way.
 */
public interface ICanBusServiceCallback extends IInterface {

    /**
     * Receives one int. Through a StubProxy the call is queued one-way, so the sender gets no
     * return value, and nothing the implementation does or throws travels back to it.
     */
    void notifyStateOne(int value) throws RemoteException;

    /**
     * Same single-int shape as notifyStateOne but a different transaction code (offset 27 against
     * 13). A receiver tells the two apart only by which method the stub calls, never by the
     * payload.
     */
    void notifyStateTwo(int value) throws RemoteException;

    /**
     * Dispatched under offset 59 above FIRST_CALL_TRANSACTION. The offsets do not follow
     * declaration order, so a new method needs a fresh, unused offset agreed by both ends rather
     * than a slot chosen by its position in this list.
     */
    void notifyStateThree(int value) throws RemoteException;

    /**
     * The int passes through unchanged. The stub applies no range check, so any value the sender
     * writes, negatives and zero included, reaches the implementation as is.
     */
    void notifyStateFour(int value) throws RemoteException;

    void notifyStateFive(int value) throws RemoteException;

    /**
     * Read with a single readInt right after the token check. Nothing else is in the parcel for
     * this code, so a sender that wrote extra fields would have them ignored.
     */
    void notifyStateSix(int value) throws RemoteException;

    /**
     * When the callback object lives in the caller's own process, asInterface returns the Stub
     * itself, so this call runs synchronously on the caller's thread instead of being queued
     * one-way.
     */
    void notifyStateSeven(int value) throws RemoteException;

    void notifyStateEight(int value) throws RemoteException;

    /**
     * Reached through a transaction, the method runs inside onTransact on whichever binder thread
     * delivered it, so an implementation that touches shared state must handle concurrent
     * callbacks itself.
     */
    void notifyStateNine(int value) throws RemoteException;

    void notifyStateTen(int value) throws RemoteException;

    void notifyStateEleven(int value) throws RemoteException;

    /**
     * Float payload written with writeFloat and read back with readFloat at the same position.
     * Nothing converts it to an int on the way, so fractional values arrive intact.
     */
    void notifyScalarA(float value) throws RemoteException;

    /**
     * Its shape matches the notifyState methods, but it has its own code, offset 38, and is
     * decoded as exactly one int.
     */
    void onIndexedEvent(int value) throws RemoteException;

    /**
     * Three ints travel in parameter order, and the stub reads first, second, third in that same
     * order. Swapping two writes in the proxy would silently swap the arguments received, since
     * the parcel carries no field names.
     */
    void onTripleValue(int first, int second, int third) throws RemoteException;

    /**
     * Unlike the other two-argument callbacks that carry an object, the int goes first here:
     * value, then a 1/0 presence marker, then the Bundle's contents when present. A null bundle
     * arrives as null; the int is always delivered.
     */
    void onBundle(int value, Bundle bundle) throws RemoteException;

    /**
     * A Parcelable argument is sent behind a marker: 1 followed by the object's own fields when
     * non-null, 0 alone when null. Implementations must therefore accept a null info.
     */
    void onAvmInfo(AVMInfo info) throws RemoteException;

    /**
     * Null is a legal value on arrival, under the same marker rule as onAvmInfo; decoding goes
     * through AirCondition.CREATOR.
     */
    void onAirCondition(AirCondition condition) throws RemoteException;

    void onBsdWarning(BSDWarningStatus status) throws RemoteException;

    /**
     * Decoded only when the marker is non-zero; otherwise the implementation is still called, with
     * null.
     */
    void onBatteryState(BatteryState state) throws RemoteException;

    void onBrakePadStatus(BrakePadStatus status) throws RemoteException;

    void onDmsInfo(DMSInfo info) throws RemoteException;

    void onDvrState(DVRState state) throws RemoteException;

    /**
     * Holds offset 0, so on the wire its code equals FIRST_CALL_TRANSACTION itself, which is 1. A
     * null status still produces a call, carrying only the 0 marker.
     */
    void onDoorStatus(DoorStatus status) throws RemoteException;

    void onFuelLevel(FuelLevel level) throws RemoteException;

    void onGearState(GearState state) throws RemoteException;

    void onLightStatus(LightStatus status) throws RemoteException;

    void onOdometer(Odometer odometer) throws RemoteException;

    void onPowerLevel(PowerLevel level) throws RemoteException;

    /**
     * The radar object's byte layout is owned by RadarData's writeToParcel and CREATOR; this
     * interface only adds the leading presence marker.
     */
    void onRadarData(RadarData radarData) throws RemoteException;

    void onRealityWarning(RealityWarningInfo info) throws RemoteException;

    void onSwcAngle(SWCAngle angle) throws RemoteException;

    void onSeatBelt(SeatBelt belt) throws RemoteException;

    /**
     * Shares its argument type with onSituationalModeAlt. Offset 58 here against 57 there is the
     * only thing that separates the two deliveries.
     */
    void onSituationalMode(SituationalModeInfo info) throws RemoteException;

    void onTpmsInfo(TPMSInfo info) throws RemoteException;

    /**
     * The TravellingInfoType object comes first with its marker, then the float. The stub reads
     * the marker, the object if the marker is non-zero, then readFloat, matching that order.
     */
    void onTravellingInfo(TravellingInfoType type, float value) throws RemoteException;

    void onVehicleIo(VehicleIO io) throws RemoteException;

    /**
     * Same signature as onVehicleStateIndexedB but a different code (offset 40 against 35). The
     * two therefore arrive as separate methods even with identical arguments.
     */
    void onVehicleStateIndexed(VehicleState state, int value) throws RemoteException;

    /**
     * The flag travels as an int, 1 for true and 0 for false, after the object's marker and
     * fields. The stub turns any non-zero int back into true.
     */
    void onVehicleStateFlag(VehicleState state, boolean flag) throws RemoteException;

    void onWheelCount(WheelCount count) throws RemoteException;

    void onWheelSpeed(WheelSpeed speed) throws RemoteException;

    void onWindowStatus(WindowStatus status) throws RemoteException;

    /**
     * A second float callback with its own code (offset 45). It is encoded exactly like
     * notifyScalarA (offset 47).
     */
    void notifyScalarB(float value) throws RemoteException;

    void onAirOutlet(AirOutletInfo info) throws RemoteException;

    void onAudioInfo(AudioInfo info) throws RemoteException;

    void onDmsStatus(DMSStatus status) throws RemoteException;

    /**
     * Same argument type and encoding as onSituationalMode; only the transaction code decides
     * which of the two the stub calls.
     */
    void onSituationalModeAlt(SituationalModeInfo info) throws RemoteException;

    /**
     * Object and marker first, int second. A null enabled still carries the int value through,
     * because the int is written regardless of the marker.
     */
    void onCenterControlEnabled(VehicleCenterControlEnabled enabled, int value) throws RemoteException;

    /**
     * Wire layout matches onVehicleStateIndexed: marker, optional object bytes, then the int. Only
     * code 35 selects this method.
     */
    void onVehicleStateIndexedB(VehicleState state, int value) throws RemoteException;

    /**
     * Booleans go over as a whole int. The stub decodes with 0 != readInt, so a peer writing 2
     * would still be seen as true.
     */
    void onFlagB(boolean flag) throws RemoteException;

    void onFlagC(boolean flag) throws RemoteException;

    /**
     * The string is written with writeString and read with readString in the same slot, with no
     * marker int before it, unlike the Parcelable callbacks.
     */
    void onStringD(String value) throws RemoteException;

    void onFlagD(boolean flag) throws RemoteException;

    /**
     * Two ints, first then second. The stub reads them in that order under offset 65.
     */
    void notifyPairD(int first, int second) throws RemoteException;

    /**
     * Encoded like onStringD but under offset 41 instead of 1.
     */
    void onStringE(String value) throws RemoteException;

    /**
     * Sits at offset 15 above the base. The numbers in the notifyState names do not match the
     * transaction offsets, so names cannot be used to work out codes.
     */
    void notifyStateTwentyTwo(int value) throws RemoteException;

    void notifyStateTwelve(int value) throws RemoteException;

    /**
     * Two ints sent in order under offset 26. Its layout is identical to the other notifyPair
     * methods; only the code differs.
     */
    void notifyPairB(int first, int second) throws RemoteException;

    void notifyStateThirteen(int value) throws RemoteException;

    void notifyPairC(int first, int second) throws RemoteException;

    void notifyStateFourteen(int value) throws RemoteException;

    void notifyStateFifteen(int value) throws RemoteException;

    void notifyStateSixteen(int value) throws RemoteException;

    /**
     * Offset 6 above the base, which makes its code 7. The stub reads the two ints into first and
     * second positions unchanged.
     */
    void notifyPairA(int first, int second) throws RemoteException;

    void notifyStateSeventeen(int value) throws RemoteException;

    void notifyStateEighteen(int value) throws RemoteException;

    void notifyStateNineteen(int value) throws RemoteException;

    void notifyStateTwenty(int value) throws RemoteException;

    /**
     * The last declared method, but not the highest code: it sits at offset 48, while onFlagD
     * holds the top offset, 67.
     */
    void notifyStateTwentyOne(int value) throws RemoteException;

    /**
     * Stub — local binder implementation that unmarshals incoming transactions.
     */
    abstract class Stub extends Binder implements ICanBusServiceCallback {

        /** Binder interface descriptor. */
        private static final String DESCRIPTOR = "com.qinggan.canbus.ICanBusServiceCallback";

        /**
         * Registers this object under the descriptor, so that queryLocalInterface in asInterface
         * finds it and same-process callers skip parceling.
         */
        public Stub() {
            // Must run before the stub is handed out; without it, queryLocalInterface would return
            // null and even local callers would get a StubProxy that transacts on this object.
            attachInterface(this, DESCRIPTOR);
        }

        /** Returns the local implementation when in-process, otherwise a proxy to the remote binder. */
        public static ICanBusServiceCallback asInterface(IBinder obj) {
            // A null binder yields a null interface rather than a proxy around nothing, so callers
            // must check the result before calling methods.
            if (obj == null) {
                return null;
            }
            // Returns the object passed to attachInterface when the binder lives in this process
            // under the same descriptor, and null when the binder belongs to another process.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof test guards the cast, so a local object registered under this
            // descriptor that does not implement the interface falls through to proxy creation
            // instead of failing the cast.
            if (iin != null && iin instanceof ICanBusServiceCallback) {
                return (ICanBusServiceCallback) iin;
            }
            // A fresh proxy is built on every call. Two asInterface calls on one remote binder
            // give two distinct proxies sharing the same mRemote.
            return new StubProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // A local stub is its own binder, so sending it in a parcel passes this object's
            // identity, and the receiver reaches it through a proxy.
            return this;
        }

        /** Dispatches an incoming transaction to the matching callback method. */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Interface queries carry no token to check. The stub answers with the descriptor in
            // the reply so a peer can confirm which interface this binder serves.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Every case enforces the token, reads the arguments in the order the proxy wrote
            // them, calls the method on this object and returns true to mark the code handled. No
            // case writes to reply, which fits the one-way sends that pass no reply parcel.
            switch (code) {
                // Reached for code FIRST_CALL_TRANSACTION + 0, which is 1, as sent by the proxy's
                // onDoorStatus.
                case TRANSACTION_onDoorStatus: {
                    // Rejects the parcel before any argument is read if its leading token is not
                    // this interface's descriptor; the proxy's writeInterfaceToken is what
                    // satisfies it.
                    data.enforceInterface(DESCRIPTOR);
                    DoorStatus _arg0;
                    // Reads the presence marker: 0 means the sender passed null and no object
                    // bytes follow, any other value means the object's fields come next. Example:
                    // onDoorStatus(null) writes the token then 0, so this takes the else branch
                    // and delivers null.
                    if ((0 != data.readInt())) {
                        // CREATOR must consume exactly the bytes DoorStatus.writeToParcel
                        // produced; if the two disagree in length, any later read from this parcel
                        // would start at the wrong position.
                        _arg0 = DoorStatus.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // Runs the implementation on this stub. An exception thrown here has no reply
                    // parcel to travel back in, so the one-way sender never sees it.
                    this.onDoorStatus(_arg0);
                    return true;
                }
                // Code 2 on the wire. Strings are the one argument type here read without a
                // separate marker.
                case TRANSACTION_onStringD: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    // Parcel encodes null strings itself, so readString returns null when the
                    // sender passed null.
                    _arg0 = data.readString();
                    this.onStringD(_arg0);
                    return true;
                }
                // Code 3. Decoded through the same marker then CREATOR sequence as the
                // onDoorStatus case, using SeatBelt's layout.
                case TRANSACTION_onSeatBelt: {
                    data.enforceInterface(DESCRIPTOR);
                    SeatBelt _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = SeatBelt.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onSeatBelt(_arg0);
                    return true;
                }
                case TRANSACTION_onAirCondition: {
                    data.enforceInterface(DESCRIPTOR);
                    AirCondition _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = AirCondition.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onAirCondition(_arg0);
                    return true;
                }
                case TRANSACTION_onDvrState: {
                    data.enforceInterface(DESCRIPTOR);
                    DVRState _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = DVRState.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onDvrState(_arg0);
                    return true;
                }
                case TRANSACTION_onRadarData: {
                    data.enforceInterface(DESCRIPTOR);
                    RadarData _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = RadarData.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onRadarData(_arg0);
                    return true;
                }
                // Code 7. Reads two ints; the first readInt becomes first and the second becomes
                // second, matching the proxy's write order.
                case TRANSACTION_notifyPairA: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    int _arg1;
                    _arg1 = data.readInt();
                    this.notifyPairA(_arg0, _arg1);
                    return true;
                }
                // Code 8. A single readInt after the token check; a parcel that holds fewer bytes
                // still yields an int rather than a call being skipped.
                case TRANSACTION_notifyStateFifteen: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.notifyStateFifteen(_arg0);
                    return true;
                }
                case TRANSACTION_notifyStateNineteen: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.notifyStateNineteen(_arg0);
                    return true;
                }
                case TRANSACTION_onLightStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    LightStatus _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = LightStatus.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onLightStatus(_arg0);
                    return true;
                }
                case TRANSACTION_notifyStateEight: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.notifyStateEight(_arg0);
                    return true;
                }
                // Code 12. Marker, optional GearState, then the call with null or the decoded
                // object.
                case TRANSACTION_onGearState: {
                    data.enforceInterface(DESCRIPTOR);
                    GearState _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = GearState.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onGearState(_arg0);
                    return true;
                }
                case TRANSACTION_notifyStateTwelve: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.notifyStateTwelve(_arg0);
                    return true;
                }
                // Code 14, despite notifyStateOne being declared first in the interface.
                case TRANSACTION_notifyStateOne: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.notifyStateOne(_arg0);
                    return true;
                }
                case TRANSACTION_onWheelSpeed: {
                    data.enforceInterface(DESCRIPTOR);
                    WheelSpeed _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = WheelSpeed.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onWheelSpeed(_arg0);
                    return true;
                }
                // Code 16. Single-int decoding like the other notifyState cases.
                case TRANSACTION_notifyStateTwentyTwo: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.notifyStateTwentyTwo(_arg0);
                    return true;
                }
                case TRANSACTION_onFuelLevel: {
                    data.enforceInterface(DESCRIPTOR);
                    FuelLevel _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = FuelLevel.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onFuelLevel(_arg0);
                    return true;
                }
                case TRANSACTION_onWheelCount: {
                    data.enforceInterface(DESCRIPTOR);
                    WheelCount _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = WheelCount.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onWheelCount(_arg0);
                    return true;
                }
                case TRANSACTION_notifyStateSeventeen: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.notifyStateSeventeen(_arg0);
                    return true;
                }
                case TRANSACTION_onBrakePadStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    BrakePadStatus _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = BrakePadStatus.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onBrakePadStatus(_arg0);
                    return true;
                }
                case TRANSACTION_notifyStateSeven: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.notifyStateSeven(_arg0);
                    return true;
                }
                case TRANSACTION_notifyStateThirteen: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.notifyStateThirteen(_arg0);
                    return true;
                }
                case TRANSACTION_notifyStateTwenty: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.notifyStateTwenty(_arg0);
                    return true;
                }
                case TRANSACTION_notifyStateFour: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.notifyStateFour(_arg0);
                    return true;
                }
                case TRANSACTION_onOdometer: {
                    data.enforceInterface(DESCRIPTOR);
                    Odometer _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = Odometer.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onOdometer(_arg0);
                    return true;
                }
                case TRANSACTION_onBatteryState: {
                    data.enforceInterface(DESCRIPTOR);
                    BatteryState _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = BatteryState.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onBatteryState(_arg0);
                    return true;
                }
                case TRANSACTION_notifyPairB: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    int _arg1;
                    _arg1 = data.readInt();
                    this.notifyPairB(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_notifyStateTwo: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.notifyStateTwo(_arg0);
                    return true;
                }
                case TRANSACTION_onVehicleIo: {
                    data.enforceInterface(DESCRIPTOR);
                    VehicleIO _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = VehicleIO.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onVehicleIo(_arg0);
                    return true;
                }
                case TRANSACTION_notifyStateSix: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.notifyStateSix(_arg0);
                    return true;
                }
                case TRANSACTION_notifyStateEighteen: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.notifyStateEighteen(_arg0);
                    return true;
                }
                case TRANSACTION_onWindowStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    WindowStatus _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = WindowStatus.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onWindowStatus(_arg0);
                    return true;
                }
                case TRANSACTION_notifyStateTen: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.notifyStateTen(_arg0);
                    return true;
                }
                case TRANSACTION_onSwcAngle: {
                    data.enforceInterface(DESCRIPTOR);
                    SWCAngle _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = SWCAngle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onSwcAngle(_arg0);
                    return true;
                }
                case TRANSACTION_notifyStateFive: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.notifyStateFive(_arg0);
                    return true;
                }
                // The first case here with a nullable object followed by a primitive. The marker
                // and object are read before the int, so the int's position depends on how many
                // bytes the object consumed.
                case TRANSACTION_onVehicleStateIndexedB: {
                    data.enforceInterface(DESCRIPTOR);
                    VehicleState _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = VehicleState.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    int _arg1;
                    // Read only after the object, or after the 0 marker alone when the object was
                    // null, matching the proxy's write of value last.
                    _arg1 = data.readInt();
                    this.onVehicleStateIndexedB(_arg0, _arg1);
                    return true;
                }
                // Code 37. Same object-then-int layout as onVehicleStateIndexedB.
                case TRANSACTION_onCenterControlEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    VehicleCenterControlEnabled _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = VehicleCenterControlEnabled.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    int _arg1;
                    // Delivered even when the object decoded to null, since the proxy writes the
                    // int in both branches.
                    _arg1 = data.readInt();
                    this.onCenterControlEnabled(_arg0, _arg1);
                    return true;
                }
                // Example: onTravellingInfo(type, 2.5f) arrives as token, 1, the type's fields,
                // then 2.5f. With a null type it is token, 0, 2.5f, and the stub delivers (null,
                // 2.5f).
                case TRANSACTION_onTravellingInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    TravellingInfoType _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = TravellingInfoType.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    float _arg1;
                    // Read with readFloat to match the proxy's writeFloat; reading an int here
                    // would reinterpret the float's bits.
                    _arg1 = data.readFloat();
                    this.onTravellingInfo(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_onIndexedEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.onIndexedEvent(_arg0);
                    return true;
                }
                // Code 40. Object first, then a boolean carried as an int.
                case TRANSACTION_onVehicleStateFlag: {
                    data.enforceInterface(DESCRIPTOR);
                    VehicleState _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = VehicleState.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    boolean _arg1;
                    // Any non-zero int decodes as true, and the proxy only ever writes 1 or 0.
                    _arg1 = 0 != data.readInt();
                    this.onVehicleStateFlag(_arg0, _arg1);
                    return true;
                }
                // Code 41. Same layout as the onVehicleStateIndexedB case; only the method called
                // differs.
                case TRANSACTION_onVehicleStateIndexed: {
                    data.enforceInterface(DESCRIPTOR);
                    VehicleState _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = VehicleState.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    int _arg1;
                    _arg1 = data.readInt();
                    this.onVehicleStateIndexed(_arg0, _arg1);
                    return true;
                }
                // Code 42. Decoded exactly like onStringD.
                case TRANSACTION_onStringE: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    this.onStringE(_arg0);
                    return true;
                }
                case TRANSACTION_onRealityWarning: {
                    data.enforceInterface(DESCRIPTOR);
                    RealityWarningInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = RealityWarningInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onRealityWarning(_arg0);
                    return true;
                }
                case TRANSACTION_notifyPairC: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    int _arg1;
                    _arg1 = data.readInt();
                    this.notifyPairC(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_onTpmsInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    TPMSInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = TPMSInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onTpmsInfo(_arg0);
                    return true;
                }
                // Code 46. A lone float after the token.
                case TRANSACTION_notifyScalarB: {
                    data.enforceInterface(DESCRIPTOR);
                    float _arg0;
                    _arg0 = data.readFloat();
                    this.notifyScalarB(_arg0);
                    return true;
                }
                case TRANSACTION_onPowerLevel: {
                    data.enforceInterface(DESCRIPTOR);
                    PowerLevel _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = PowerLevel.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onPowerLevel(_arg0);
                    return true;
                }
                // Code 48. Same float decoding as notifyScalarB.
                case TRANSACTION_notifyScalarA: {
                    data.enforceInterface(DESCRIPTOR);
                    float _arg0;
                    _arg0 = data.readFloat();
                    this.notifyScalarA(_arg0);
                    return true;
                }
                case TRANSACTION_notifyStateTwentyOne: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.notifyStateTwentyOne(_arg0);
                    return true;
                }
                case TRANSACTION_notifyStateSixteen: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.notifyStateSixteen(_arg0);
                    return true;
                }
                // Code 51. Here the int precedes the bundle marker, the reverse of the other
                // two-argument object cases; reading the marker first would mistake value for the
                // marker.
                case TRANSACTION_onBundle: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    Bundle _arg1;
                    // Bundle uses the same presence marker as the custom types and is decoded
                    // through Bundle.CREATOR.
                    if ((0 != data.readInt())) {
                        _arg1 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    this.onBundle(_arg0, _arg1);
                    return true;
                }
                // Code 52. Three consecutive readInt calls fill the arguments left to right.
                case TRANSACTION_onTripleValue: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    int _arg1;
                    _arg1 = data.readInt();
                    int _arg2;
                    _arg2 = data.readInt();
                    this.onTripleValue(_arg0, _arg1, _arg2);
                    return true;
                }
                case TRANSACTION_notifyStateFourteen: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.notifyStateFourteen(_arg0);
                    return true;
                }
                // Code 54. One int turned into a boolean.
                case TRANSACTION_onFlagC: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    // Example: a peer that writes 0 delivers false; writing 1, or any other
                    // non-zero int, delivers true.
                    _arg0 = 0 != data.readInt();
                    this.onFlagC(_arg0);
                    return true;
                }
                case TRANSACTION_onFlagB: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    _arg0 = 0 != data.readInt();
                    this.onFlagB(_arg0);
                    return true;
                }
                case TRANSACTION_notifyStateNine: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.notifyStateNine(_arg0);
                    return true;
                }
                case TRANSACTION_notifyStateEleven: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.notifyStateEleven(_arg0);
                    return true;
                }
                // Code 58. This case and the next decode the same type; only the code chooses
                // onSituationalModeAlt over onSituationalMode.
                case TRANSACTION_onSituationalModeAlt: {
                    data.enforceInterface(DESCRIPTOR);
                    SituationalModeInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = SituationalModeInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onSituationalModeAlt(_arg0);
                    return true;
                }
                // Code 59, the companion of the case above.
                case TRANSACTION_onSituationalMode: {
                    data.enforceInterface(DESCRIPTOR);
                    SituationalModeInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = SituationalModeInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onSituationalMode(_arg0);
                    return true;
                }
                case TRANSACTION_notifyStateThree: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.notifyStateThree(_arg0);
                    return true;
                }
                case TRANSACTION_onBsdWarning: {
                    data.enforceInterface(DESCRIPTOR);
                    BSDWarningStatus _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = BSDWarningStatus.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onBsdWarning(_arg0);
                    return true;
                }
                case TRANSACTION_onDmsStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    DMSStatus _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = DMSStatus.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onDmsStatus(_arg0);
                    return true;
                }
                case TRANSACTION_onDmsInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    DMSInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = DMSInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onDmsInfo(_arg0);
                    return true;
                }
                case TRANSACTION_onAirOutlet: {
                    data.enforceInterface(DESCRIPTOR);
                    AirOutletInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = AirOutletInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onAirOutlet(_arg0);
                    return true;
                }
                case TRANSACTION_onAudioInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    AudioInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = AudioInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onAudioInfo(_arg0);
                    return true;
                }
                // Code 66. Two ints, first then second.
                case TRANSACTION_notifyPairD: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    int _arg1;
                    _arg1 = data.readInt();
                    this.notifyPairD(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_onAvmInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    AVMInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = AVMInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onAvmInfo(_arg0);
                    return true;
                }
                // Code 68, the highest code this switch handles.
                case TRANSACTION_onFlagD: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    _arg0 = 0 != data.readInt();
                    this.onFlagD(_arg0);
                    return true;
                }
            }
            // Codes that match no case fall to Binder's default handling, so an unrecognised code
            // is never routed to any callback here.
            return super.onTransact(code, data, reply, flags);
        }

        /** Proxy that marshals each call into a one-way transaction on the remote binder. */
        private static class StubProxy implements ICanBusServiceCallback {

            /**
             * The remote binder that every proxy method transacts on. It is assigned only in the
             * constructor and returned by asBinder.
             */
            private IBinder mRemote;

            /**
             * Only asInterface creates proxies, and only for a non-null binder whose local lookup
             * found no matching interface.
             */
            StubProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public void notifyStateOne(int value) throws RemoteException {
                // Takes a parcel from the platform pool; the finally block returns it even when
                // transact throws.
                Parcel _data = Parcel.obtain();
                try {
                    // Writes the descriptor token that the receiving stub's enforceInterface
                    // checks before reading any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    // Sends code 14 with no reply parcel. FLAG_ONEWAY lets transact return once
                    // the data is handed off, without waiting for the remote method to run.
                    mRemote.transact(TRANSACTION_notifyStateOne, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    // Hands the parcel back to the pool; _data must not be used after this point.
                    _data.recycle();
                }
            }

            @Override
            public void notifyStateTwo(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    // Code 28. The same token-then-int layout as notifyStateOne, under a different
                    // code.
                    mRemote.transact(TRANSACTION_notifyStateTwo, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyStateThree(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_notifyStateThree, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyStateFour(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_notifyStateFour, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyStateFive(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_notifyStateFive, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyStateSix(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_notifyStateSix, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyStateSeven(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_notifyStateSeven, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyStateEight(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_notifyStateEight, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyStateNine(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_notifyStateNine, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyStateTen(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_notifyStateTen, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyStateEleven(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_notifyStateEleven, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * The first proxy method here with an object argument; the nullable marker pattern
             * below is repeated by every other object-carrying proxy method.
             */
            @Override
            public void onDoorStatus(DoorStatus status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the presence marker the stub tests: 1 then the object's fields for a
                    // value, 0 alone for null.
                    if ((status != null)) {
                        _data.writeInt(1);
                        // Flags 0 requests an ordinary write of the object's fields rather than
                        // the return-value write mode.
                        status.writeToParcel(_data, 0);
                    } else {
                        // Null sends only this 0, so the stub reads nothing further for this
                        // argument and passes null.
                        _data.writeInt(0);
                    }
                    // Code 1, the lowest in the table.
                    mRemote.transact(TRANSACTION_onDoorStatus, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                // A proxy's binder is the remote one, so sending this proxy onward in a parcel
                // passes the original remote object, not the proxy.
                return mRemote;
            }

            @Override
            public void onVehicleStateIndexedB(VehicleState state, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Marker and object go first so the stub, which reads in the same order, finds
                    // the int right after them.
                    if ((state != null)) {
                        _data.writeInt(1);
                        state.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Written in both the null and non-null branches, so the stub can always read
                    // it.
                    _data.writeInt(value);
                    // Code 36 for onVehicleStateIndexedB, against 41 for onVehicleStateIndexed,
                    // which writes the same layout.
                    mRemote.transact(TRANSACTION_onVehicleStateIndexedB, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onFlagC(boolean flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Encodes the boolean as 1 or 0; the stub maps any non-zero value back to
                    // true.
                    _data.writeInt(((flag) ? (1) : (0)));
                    mRemote.transact(TRANSACTION_onFlagC, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onStringD(String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Parcel handles a null string itself, so no marker int is written here.
                    _data.writeString(value);
                    mRemote.transact(TRANSACTION_onStringD, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyStateTwentyTwo(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_notifyStateTwentyTwo, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyStateTwelve(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_notifyStateTwelve, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyPairB(int first, int second) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // First is written before second; the stub reads them in that order, so
                    // swapping these lines would swap the delivered values.
                    _data.writeInt(first);
                    _data.writeInt(second);
                    mRemote.transact(TRANSACTION_notifyPairB, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyStateThirteen(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_notifyStateThirteen, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyPairC(int first, int second) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(first);
                    _data.writeInt(second);
                    mRemote.transact(TRANSACTION_notifyPairC, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyStateFourteen(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_notifyStateFourteen, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyStateFifteen(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_notifyStateFifteen, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyStateSixteen(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_notifyStateSixteen, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyPairA(int first, int second) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(first);
                    _data.writeInt(second);
                    mRemote.transact(TRANSACTION_notifyPairA, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyStateSeventeen(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_notifyStateSeventeen, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyStateEighteen(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_notifyStateEighteen, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyStateNineteen(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_notifyStateNineteen, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyStateTwenty(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_notifyStateTwenty, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyStateTwentyOne(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_notifyStateTwentyOne, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyPairD(int first, int second) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(first);
                    _data.writeInt(second);
                    mRemote.transact(TRANSACTION_notifyPairD, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onStringE(String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(value);
                    mRemote.transact(TRANSACTION_onStringE, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onSeatBelt(SeatBelt belt) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null belt still produces a transaction carrying only the 0 marker after
                    // the token.
                    if ((belt != null)) {
                        _data.writeInt(1);
                        belt.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onSeatBelt, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onCenterControlEnabled(VehicleCenterControlEnabled enabled, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The marker covers only the object; the int written after it carries no
                    // marker of its own.
                    if ((enabled != null)) {
                        _data.writeInt(1);
                        enabled.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Placed after the object bytes, matching the stub's readInt that follows its
                    // CREATOR call.
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_onCenterControlEnabled, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onFlagD(boolean flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same 1/0 encoding as onFlagB and onFlagC, under code 68.
                    _data.writeInt(((flag) ? (1) : (0)));
                    mRemote.transact(TRANSACTION_onFlagD, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onAirCondition(AirCondition condition) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((condition != null)) {
                        _data.writeInt(1);
                        condition.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onAirCondition, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyScalarB(float value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written raw as a float; the stub reads it with readFloat at the same
                    // position.
                    _data.writeFloat(value);
                    mRemote.transact(TRANSACTION_notifyScalarB, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onDvrState(DVRState state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((state != null)) {
                        _data.writeInt(1);
                        state.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onDvrState, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onFlagB(boolean flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((flag) ? (1) : (0)));
                    mRemote.transact(TRANSACTION_onFlagB, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onSituationalModeAlt(SituationalModeInfo info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((info != null)) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 58, while onSituationalMode sends the identical bytes under code 59.
                    mRemote.transact(TRANSACTION_onSituationalModeAlt, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onRadarData(RadarData radarData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((radarData != null)) {
                        _data.writeInt(1);
                        radarData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onRadarData, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onDmsStatus(DMSStatus status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((status != null)) {
                        _data.writeInt(1);
                        status.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onDmsStatus, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onLightStatus(LightStatus status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((status != null)) {
                        _data.writeInt(1);
                        status.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onLightStatus, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onAirOutlet(AirOutletInfo info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((info != null)) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onAirOutlet, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onGearState(GearState state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((state != null)) {
                        _data.writeInt(1);
                        state.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onGearState, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onAudioInfo(AudioInfo info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((info != null)) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onAudioInfo, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onWheelSpeed(WheelSpeed speed) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((speed != null)) {
                        _data.writeInt(1);
                        speed.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onWheelSpeed, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onFuelLevel(FuelLevel level) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((level != null)) {
                        _data.writeInt(1);
                        level.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onFuelLevel, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onWheelCount(WheelCount count) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((count != null)) {
                        _data.writeInt(1);
                        count.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onWheelCount, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onBrakePadStatus(BrakePadStatus status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((status != null)) {
                        _data.writeInt(1);
                        status.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onBrakePadStatus, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onOdometer(Odometer odometer) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((odometer != null)) {
                        _data.writeInt(1);
                        odometer.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onOdometer, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onBatteryState(BatteryState state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((state != null)) {
                        _data.writeInt(1);
                        state.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onBatteryState, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onVehicleIo(VehicleIO io) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((io != null)) {
                        _data.writeInt(1);
                        io.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onVehicleIo, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onWindowStatus(WindowStatus status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((status != null)) {
                        _data.writeInt(1);
                        status.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onWindowStatus, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onSwcAngle(SWCAngle angle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((angle != null)) {
                        _data.writeInt(1);
                        angle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onSwcAngle, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onTravellingInfo(TravellingInfoType type, float value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((type != null)) {
                        _data.writeInt(1);
                        type.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The float goes after the nullable type, so with a null type the stub reads
                    // the 0 marker and then this float.
                    _data.writeFloat(value);
                    mRemote.transact(TRANSACTION_onTravellingInfo, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onIndexedEvent(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Code 39. A single int after the token.
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_onIndexedEvent, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onVehicleStateFlag(VehicleState state, boolean flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((state != null)) {
                        _data.writeInt(1);
                        state.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The flag follows the object bytes and travels as 1 or 0.
                    _data.writeInt(((flag) ? (1) : (0)));
                    mRemote.transact(TRANSACTION_onVehicleStateFlag, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onVehicleStateIndexed(VehicleState state, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((state != null)) {
                        _data.writeInt(1);
                        state.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 41 keeps this apart from onVehicleStateIndexedB, which writes the same
                    // bytes under code 36.
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_onVehicleStateIndexed, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onRealityWarning(RealityWarningInfo info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((info != null)) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onRealityWarning, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onTpmsInfo(TPMSInfo info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((info != null)) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onTpmsInfo, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onPowerLevel(PowerLevel level) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((level != null)) {
                        _data.writeInt(1);
                        level.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onPowerLevel, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyScalarA(float value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeFloat(value);
                    mRemote.transact(TRANSACTION_notifyScalarA, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onBundle(int value, Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Value precedes the bundle here, the reverse of the object-then-int layout of
                    // onVehicleStateIndexed and onCenterControlEnabled; the stub's onBundle case
                    // reads in this same order.
                    _data.writeInt(value);
                    // A null bundle sends only the 0 marker after the int.
                    if ((bundle != null)) {
                        _data.writeInt(1);
                        // Bundle writes its own contents; flag 0 as in the other object writes.
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onBundle, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onTripleValue(int first, int second, int third) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Three ints in parameter order under code 52; the stub's three readInt calls
                    // restore them left to right.
                    _data.writeInt(first);
                    _data.writeInt(second);
                    _data.writeInt(third);
                    mRemote.transact(TRANSACTION_onTripleValue, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onSituationalMode(SituationalModeInfo info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((info != null)) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onSituationalMode, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onBsdWarning(BSDWarningStatus status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((status != null)) {
                        _data.writeInt(1);
                        status.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onBsdWarning, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onDmsInfo(DMSInfo info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((info != null)) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onDmsInfo, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onAvmInfo(AVMInfo info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((info != null)) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 67, the last proxy method in the class, though onFlagD holds the top
                    // code, 68.
                    mRemote.transact(TRANSACTION_onAvmInfo, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }

        // Transaction codes shared by the stub and the proxy.
        static final int TRANSACTION_onDoorStatus = (IBinder.FIRST_CALL_TRANSACTION + 0);

        /**
         * Offset 1, so onStringD's code on the wire is 2, given FIRST_CALL_TRANSACTION is 1.
         */
        static final int TRANSACTION_onStringD = (IBinder.FIRST_CALL_TRANSACTION + 1);

        static final int TRANSACTION_onSeatBelt = (IBinder.FIRST_CALL_TRANSACTION + 2);

        static final int TRANSACTION_onAirCondition = (IBinder.FIRST_CALL_TRANSACTION + 3);

        static final int TRANSACTION_onDvrState = (IBinder.FIRST_CALL_TRANSACTION + 4);

        static final int TRANSACTION_onRadarData = (IBinder.FIRST_CALL_TRANSACTION + 5);

        /**
         * Offset 6, giving code 7 for notifyPairA.
         */
        static final int TRANSACTION_notifyPairA = (IBinder.FIRST_CALL_TRANSACTION + 6);

        static final int TRANSACTION_notifyStateFifteen = (IBinder.FIRST_CALL_TRANSACTION + 7);

        static final int TRANSACTION_notifyStateNineteen = (IBinder.FIRST_CALL_TRANSACTION + 8);

        static final int TRANSACTION_onLightStatus = (IBinder.FIRST_CALL_TRANSACTION + 9);

        static final int TRANSACTION_notifyStateEight = (IBinder.FIRST_CALL_TRANSACTION + 10);

        static final int TRANSACTION_onGearState = (IBinder.FIRST_CALL_TRANSACTION + 11);

        static final int TRANSACTION_notifyStateTwelve = (IBinder.FIRST_CALL_TRANSACTION + 12);

        /**
         * Offset 13, giving code 14; notifyStateOne is not at the start of the table.
         */
        static final int TRANSACTION_notifyStateOne = (IBinder.FIRST_CALL_TRANSACTION + 13);

        static final int TRANSACTION_onWheelSpeed = (IBinder.FIRST_CALL_TRANSACTION + 14);

        static final int TRANSACTION_notifyStateTwentyTwo = (IBinder.FIRST_CALL_TRANSACTION + 15);

        static final int TRANSACTION_onFuelLevel = (IBinder.FIRST_CALL_TRANSACTION + 16);

        static final int TRANSACTION_onWheelCount = (IBinder.FIRST_CALL_TRANSACTION + 17);

        static final int TRANSACTION_notifyStateSeventeen = (IBinder.FIRST_CALL_TRANSACTION + 18);

        static final int TRANSACTION_onBrakePadStatus = (IBinder.FIRST_CALL_TRANSACTION + 19);

        static final int TRANSACTION_notifyStateSeven = (IBinder.FIRST_CALL_TRANSACTION + 20);

        static final int TRANSACTION_notifyStateThirteen = (IBinder.FIRST_CALL_TRANSACTION + 21);

        static final int TRANSACTION_notifyStateTwenty = (IBinder.FIRST_CALL_TRANSACTION + 22);

        static final int TRANSACTION_notifyStateFour = (IBinder.FIRST_CALL_TRANSACTION + 23);

        static final int TRANSACTION_onOdometer = (IBinder.FIRST_CALL_TRANSACTION + 24);

        static final int TRANSACTION_onBatteryState = (IBinder.FIRST_CALL_TRANSACTION + 25);

        static final int TRANSACTION_notifyPairB = (IBinder.FIRST_CALL_TRANSACTION + 26);

        static final int TRANSACTION_notifyStateTwo = (IBinder.FIRST_CALL_TRANSACTION + 27);

        static final int TRANSACTION_onVehicleIo = (IBinder.FIRST_CALL_TRANSACTION + 28);

        static final int TRANSACTION_notifyStateSix = (IBinder.FIRST_CALL_TRANSACTION + 29);

        static final int TRANSACTION_notifyStateEighteen = (IBinder.FIRST_CALL_TRANSACTION + 30);

        static final int TRANSACTION_onWindowStatus = (IBinder.FIRST_CALL_TRANSACTION + 31);

        static final int TRANSACTION_notifyStateTen = (IBinder.FIRST_CALL_TRANSACTION + 32);

        static final int TRANSACTION_onSwcAngle = (IBinder.FIRST_CALL_TRANSACTION + 33);

        static final int TRANSACTION_notifyStateFive = (IBinder.FIRST_CALL_TRANSACTION + 34);

        /**
         * Offset 35. Its layout matches onVehicleStateIndexed at offset 40, so these two codes are
         * the only thing distinguishing the calls.
         */
        static final int TRANSACTION_onVehicleStateIndexedB = (IBinder.FIRST_CALL_TRANSACTION + 35);

        /**
         * Offset 36, giving code 37 for onCenterControlEnabled.
         */
        static final int TRANSACTION_onCenterControlEnabled = (IBinder.FIRST_CALL_TRANSACTION + 36);

        static final int TRANSACTION_onTravellingInfo = (IBinder.FIRST_CALL_TRANSACTION + 37);

        static final int TRANSACTION_onIndexedEvent = (IBinder.FIRST_CALL_TRANSACTION + 38);

        static final int TRANSACTION_onVehicleStateFlag = (IBinder.FIRST_CALL_TRANSACTION + 39);

        /**
         * Offset 40, giving code 41.
         */
        static final int TRANSACTION_onVehicleStateIndexed = (IBinder.FIRST_CALL_TRANSACTION + 40);

        static final int TRANSACTION_onStringE = (IBinder.FIRST_CALL_TRANSACTION + 41);

        static final int TRANSACTION_onRealityWarning = (IBinder.FIRST_CALL_TRANSACTION + 42);

        static final int TRANSACTION_notifyPairC = (IBinder.FIRST_CALL_TRANSACTION + 43);

        static final int TRANSACTION_onTpmsInfo = (IBinder.FIRST_CALL_TRANSACTION + 44);

        static final int TRANSACTION_notifyScalarB = (IBinder.FIRST_CALL_TRANSACTION + 45);

        static final int TRANSACTION_onPowerLevel = (IBinder.FIRST_CALL_TRANSACTION + 46);

        static final int TRANSACTION_notifyScalarA = (IBinder.FIRST_CALL_TRANSACTION + 47);

        static final int TRANSACTION_notifyStateTwentyOne = (IBinder.FIRST_CALL_TRANSACTION + 48);

        static final int TRANSACTION_notifyStateSixteen = (IBinder.FIRST_CALL_TRANSACTION + 49);

        /**
         * Offset 50, giving code 51 for onBundle, the case with int-before-object order.
         */
        static final int TRANSACTION_onBundle = (IBinder.FIRST_CALL_TRANSACTION + 50);

        static final int TRANSACTION_onTripleValue = (IBinder.FIRST_CALL_TRANSACTION + 51);

        static final int TRANSACTION_notifyStateFourteen = (IBinder.FIRST_CALL_TRANSACTION + 52);

        static final int TRANSACTION_onFlagC = (IBinder.FIRST_CALL_TRANSACTION + 53);

        static final int TRANSACTION_onFlagB = (IBinder.FIRST_CALL_TRANSACTION + 54);

        static final int TRANSACTION_notifyStateNine = (IBinder.FIRST_CALL_TRANSACTION + 55);

        static final int TRANSACTION_notifyStateEleven = (IBinder.FIRST_CALL_TRANSACTION + 56);

        /**
         * Offset 57 pairs with onSituationalMode at 58; both carry the same argument type.
         */
        static final int TRANSACTION_onSituationalModeAlt = (IBinder.FIRST_CALL_TRANSACTION + 57);

        /**
         * Offset 58, giving code 59.
         */
        static final int TRANSACTION_onSituationalMode = (IBinder.FIRST_CALL_TRANSACTION + 58);

        static final int TRANSACTION_notifyStateThree = (IBinder.FIRST_CALL_TRANSACTION + 59);

        static final int TRANSACTION_onBsdWarning = (IBinder.FIRST_CALL_TRANSACTION + 60);

        static final int TRANSACTION_onDmsStatus = (IBinder.FIRST_CALL_TRANSACTION + 61);

        static final int TRANSACTION_onDmsInfo = (IBinder.FIRST_CALL_TRANSACTION + 62);

        static final int TRANSACTION_onAirOutlet = (IBinder.FIRST_CALL_TRANSACTION + 63);

        static final int TRANSACTION_onAudioInfo = (IBinder.FIRST_CALL_TRANSACTION + 64);

        static final int TRANSACTION_notifyPairD = (IBinder.FIRST_CALL_TRANSACTION + 65);

        static final int TRANSACTION_onAvmInfo = (IBinder.FIRST_CALL_TRANSACTION + 66);

        /**
         * Highest offset, 67, so the codes run contiguously from 1 to 68 with one code per
         * interface method; a new method would take offset 68 on both ends.
         */
        static final int TRANSACTION_onFlagD = (IBinder.FIRST_CALL_TRANSACTION + 67);
    }
}
